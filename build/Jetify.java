/*
 * Runs the jetifier with its default config over each command-line path in turn, writing a sibling
 * ".jetified" file and then moving it over the input.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

/** Rewrites the given support-library AARs to androidx in place, as a Gradle build's jetifier does. */
public class Jetify {
    public static void main(String[] args) throws Exception {
        for (String path : args) {
            File in = new File(path);
            File out = new File(path + ".jetified");
            Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                    false, false, false, false, false, null)
                    .transform2(Collections.singleton(new FileMapping(in, out)), true, false);
            // REPLACE_EXISTING is needed because the input file still exists, and without it the
            // move would throw.
            Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
