// Stand-in for RxFFmpeg (not served; the real one runs a native ffmpeg): runCommand does no encoding, it
// copies the input (the argument after "-i") to the output (the last argument), then reports progress 100
// and finish, or an error when the copy fails. Runs on the calling thread, like the real blocking call.
package io.microshow.rxffmpeg;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class RxFFmpegInvoke {

    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress, long progressTime);

        void onCancel();

        void onError(String message);
    }

    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    /** Returns 0 on success, 1 on failure. */
    public int runCommand(String[] command, IFFmpegListener listener) {
        String input = null;
        for (int i = 0; i + 1 < command.length; i++) {
            if ("-i".equals(command[i])) {
                input = command[i + 1];
            }
        }
        try {
            if (input == null || command.length < 3) {
                throw new IOException("no input or output in command");
            }
            Files.copy(new File(input).toPath(), new File(command[command.length - 1]).toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            if (listener != null) {
                listener.onError(e.toString());
            }
            return 1;
        }
        if (listener != null) {
            listener.onProgress(100, 0);
            listener.onFinish();
        }
        return 0;
    }
}
