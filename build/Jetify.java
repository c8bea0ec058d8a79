// Rewrites an AAR's old support-library references to AndroidX, as an Android build's Jetifier does.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        // Pairs the input path args[0] with the output path args[1]; with fewer than two arguments
        // this throws ArrayIndexOutOfBoundsException before any work starts.
        Set<FileMapping> mappings = Set.of(new FileMapping(new File(args[0]), new File(args[1])));
        // Builds a Jetifier processor from its bundled default config, keeping the previous
        // timestamps, and transforms the one mapping.
        Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null,
                TimestampsPolicy.Companion.getKEEP_PREVIOUS()).transform2(mappings, true, false);
    }
}
