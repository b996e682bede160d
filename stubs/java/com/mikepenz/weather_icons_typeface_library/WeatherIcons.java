// Stand-in for the Weather Icons typeface library for Iconics
// (com.mikepenz.weather_icons_typeface_library), which no registry serves: an Iconics ITypeface
// whose icons are symbols of the DejaVu Sans font, loaded from the assets as fonts/DejaVuSans.ttf.
package com.mikepenz.weather_icons_typeface_library;

import android.content.Context;
import android.graphics.Typeface;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;

public class WeatherIcons implements ITypeface {

    private static final String FONT_ASSET = "fonts/DejaVuSans.ttf";
    private static final String MAPPING_PREFIX = "wic";

    private static ITypeface typeface;
    private static Typeface font;
    private static HashMap<String, Character> characters;

    @Override
    public IIcon getIcon(String key) {
        return Icon.valueOf(key);
    }

    @Override
    public HashMap<String, Character> getCharacters() {
        if (characters == null) {
            HashMap<String, Character> map = new HashMap<>();
            for (Icon icon : Icon.values()) {
                map.put(icon.name(), icon.character);
            }
            characters = map;
        }
        return characters;
    }

    @Override
    public String getMappingPrefix() {
        return MAPPING_PREFIX;
    }

    @Override
    public String getFontName() {
        // The real library reports its font as Weather Icons. Here the name, like the author,
        // links, description and licence below, describes the DejaVu Sans symbols instead.
        return "Weather Icons (DejaVu Sans symbols)";
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public int getIconCount() {
        return getCharacters().size();
    }

    @Override
    public Collection<String> getIcons() {
        Collection<String> icons = new LinkedList<>();
        for (Icon icon : Icon.values()) {
            icons.add(icon.name());
        }
        return icons;
    }

    @Override
    public String getAuthor() {
        return "DejaVu fonts team";
    }

    @Override
    public String getUrl() {
        return "https://dejavu-fonts.github.io/";
    }

    @Override
    public String getDescription() {
        return "Weather symbols drawn with the DejaVu Sans font";
    }

    @Override
    public String getLicense() {
        return "Bitstream Vera License (DejaVu changes are in the public domain)";
    }

    @Override
    public String getLicenseUrl() {
        return "https://dejavu-fonts.github.io/";
    }

    /** Loads the font from the app's assets once; null if it cannot be loaded. */
    @Override
    public Typeface getTypeface(Context context) {
        if (font == null) {
            try {
                font = Typeface.createFromAsset(context.getAssets(), FONT_ASSET);
            } catch (Exception e) {
                return null;
            }
        }
        return font;
    }

    /** The icons; each is a distinct symbol of DejaVu Sans. */
    public enum Icon implements IIcon {
        /**
         * Only these 24 names exist, a small part of the real Weather Icons set. Icon.valueOf in
         * getIcon therefore throws IllegalArgumentException for any other wic_ name that the real
         * library would resolve.
         */
        wic_barometer('\u25F7'),
        wic_day_rain('\u2602'),
        wic_day_rain_mix('\u2746'),
        wic_day_showers('\u22EE'),
        wic_day_storm_showers('\u2607'),
        wic_day_sunny('\u263C'),
        wic_day_sunny_overcast('\u25D1'),
        wic_forecast_io_clear_day('\u2600'),
        wic_forecast_io_clear_night('\u263E'),
        wic_forecast_io_cloudy('\u2601'),
        wic_forecast_io_fog('\u2261'),
        wic_forecast_io_hail('\u2234'),
        wic_forecast_io_partly_cloudy_day('\u25D0'),
        wic_forecast_io_partly_cloudy_night('\u263D'),
        wic_forecast_io_rain('\u2614'),
        wic_forecast_io_sleet('\u2745'),
        wic_forecast_io_snow('\u2744'),
        wic_forecast_io_thunderstorm('\u26A1'),
        wic_forecast_io_tornado('\u2941'),
        wic_forecast_io_wind('\u2248'),
        wic_humidity('\u2652'),
        wic_sunrise('\u25D3'),
        wic_sunset('\u25D2'),
        wic_wind_direction('\u2191');

        private final char character;

        Icon(char character) {
            this.character = character;
        }

        @Override
        public String getFormattedName() {
            return "{" + name() + "}";
        }

        @Override
        public String getName() {
            return name();
        }

        @Override
        public char getCharacter() {
            return character;
        }

        @Override
        public ITypeface getTypeface() {
            if (typeface == null) {
                typeface = new WeatherIcons();
            }
            return typeface;
        }
    }
}
