// Stand-in for EpMedia's OnEditorListener (VideoHandle), which no registry serves: told how an edit went.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
