// Rewrites android.support references in AARs to AndroidX, as Android's build does with
// android.enableJetifier=true, so that libraries built on the support library fit the app's
// AndroidX code. Usage: java -cp <jetifier jars> build/Jetify.java IN.aar OUT.aar [IN OUT ...]
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        // Not reversed, support libraries themselves left as they are, fall back for unknown types,
        // no ambiguous packages, signatures kept, no data binding.
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        Set<FileMapping> files = new HashSet<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        processor.transform(files, false);
    }
}
