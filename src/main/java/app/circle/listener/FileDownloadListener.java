/*
 * Download callbacks: start, integer progress updates, and the finished file together with its
 * path.
 */
package app.circle.listener;

import java.io.File;

/**
 * 文件下载监听接口
 */
public interface FileDownloadListener {

    void start();

    void progress(int value);

    void finish(File file, String path);

}
