package me.dm7.barcodescanner.zxing;

public final class R {
    private R() {}

    public static final class color {
        public static final int viewfinder_border = 2131099829;
        public static final int viewfinder_laser  = 2131099830;
        public static final int viewfinder_mask   = 2131099831;

        private color() {}
    }

    public static final class id {
        public static final int camera_preview   = 2131296382;
        public static final int view_finder_view = 2131297127;

        private id() {}
    }

    public static final class integer {
        public static final int viewfinder_border_length = 2131361808;
        public static final int viewfinder_border_width  = 2131361809;

        private integer() {}
    }

    public static final class layout {
        public static final int merge_camera_preview_view_finder = 2131493127;

        private layout() {}
    }
}
