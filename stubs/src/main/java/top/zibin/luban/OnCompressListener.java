// Stand-in for Luban OnCompressListener (top.zibin:Luban 1.1.x), which no registry serves: told when
// a compression starts, the file it made, or why it failed.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
