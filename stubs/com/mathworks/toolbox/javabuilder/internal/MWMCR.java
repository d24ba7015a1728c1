// Stand-in for the MATLAB Runtime's Java library: only the members that lorneRex calls.
// It runs the component's MATLAB functions in one GNU Octave process (octave-cli) per runtime.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringJoiner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** A runtime: one Octave process with the component's unpacked archive on its path. */
public class MWMCR implements Disposable
{
    /** Starts each line of the protocol that Octave writes back; other lines are the function's. */
    private static final String MARK = "\001";

    private Process octave;
    private final BufferedReader out;
    private final Writer in;

    private MWMCR(File folder) throws IOException
    {
        octave = new ProcessBuilder("octave-cli", "--norc", "--quiet", "--no-history",
                                    "--path", folder.getPath())
            .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        out = new BufferedReader(new InputStreamReader(octave.getInputStream(), StandardCharsets.UTF_8));
        in = new OutputStreamWriter(octave.getOutputStream(), StandardCharsets.UTF_8);
    }

    public static MWMCR newInstance(MWComponentOptions options, Class<?> componentClass,
                                    String componentName, String componentId, int[] version)
        throws MWException
    {
        File folder = options.getExtractLocation().getFolder(componentId);
        try (ZipInputStream zip = new ZipInputStream(options.getCtfSource().open(componentName))) {
            folder.mkdirs();
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                Files.copy(zip, new File(folder, entry.getName()).toPath(),
                           StandardCopyOption.REPLACE_EXISTING);
            }
            return new MWMCR(folder);
        } catch (IOException e) {
            throw new MWException("cannot start the runtime for " + componentName + ": " + e, e);
        }
    }

    public static List getRhsCompat(Object[] args, MWFunctionSignature signature)
    {
        return Arrays.asList(args);
    }

    /** Calls the function with rhs as inputs and places its lhs.size() outputs in lhs. */
    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        String call = call(signature, rhs);
        if (!lhs.isEmpty()) {
            call = "o_ = cell(1, " + lhs.size() + "); [o_{:}] = " + call + "; for i_ = 1:numel(o_),"
                 + " if ischar(o_{i_}), printf(\"\\001S%s\\n\", o_{i_});"
                 + " else, printf(\"\\001D%.17g\\n\", o_{i_}); end, end";
        }
        List<String> results = run(call + ";");
        for (int i = 0; i < lhs.size(); i++) {
            String value = results.get(i);
            lhs.set(i, value.startsWith("D") ? (Object) Double.valueOf(value.substring(1))
                                             : value.substring(1));
        }
    }

    /** Calls the function with the command-line strings and shows its result as Octave does. */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        run(call(signature, Arrays.asList((Object[]) args)));
    }

    /** Ends the Octave process. */
    public synchronized void dispose()
    {
        if (octave != null) {
            octave.destroyForcibly();
            octave = null;
        }
    }

    /** The Octave expression that calls the signature's function with rhs as inputs. */
    private static String call(MWFunctionSignature signature, List rhs) throws MWException
    {
        StringJoiner text = new StringJoiner(", ", signature.name + "(", ")");
        for (Object arg : rhs) {
            if (arg instanceof String) {
                text.add('"' + ((String) arg).replace("\\", "\\\\").replace("\"", "\\\"")
                                             .replace("\n", "\\n").replace("\r", "\\r") + '"');
            } else if (arg instanceof Number) {
                text.add(String.valueOf(((Number) arg).doubleValue()));
            } else {
                throw new MWException("unsupported input type: " + arg);
            }
        }
        return text.toString();
    }

    /**
     * Runs one statement in Octave, passes what it prints to System.out, and returns the values
     * that it marks, or throws Octave's error as MWException.
     */
    private synchronized List<String> run(String statement) throws MWException
    {
        if (octave == null) {
            throw new MWException("the runtime has been disposed");
        }
        List<String> values = new ArrayList<>();
        try {
            in.write("try, " + statement + "\ncatch e_, printf(\"\\001E%s\\n\","
                     + " strrep(e_.message, \"\\n\", \" \")); end, printf(\"\\001\\n\"); fflush(stdout);\n");
            in.flush();
            String error = null;
            for (String line; !MARK.equals(line = out.readLine()); ) {
                if (line == null) {
                    throw new IOException("Octave ended");
                } else if (line.startsWith(MARK + "E")) {
                    error = line.substring(2);
                } else if (line.startsWith(MARK)) {
                    values.add(line.substring(1));
                } else {
                    System.out.println(line);
                }
            }
            if (error != null) {
                throw new MWException(error);
            }
        } catch (IOException e) {
            throw new MWException("the runtime failed: " + e.getMessage(), e);
        }
        return values;
    }
}
