/*
 * Reads plain-text clipboard content for codes written between two '#' signs and opens one dialog
 * per kind of code. findContent scans the text and routes each match by prefix. decodeText turns
 * the code body into a string of digits, which is then parsed as a long id. A '#SHTK' code opens
 * /book/workCommand with a recordId, and any other code opens /roleRecord/command with a
 * projectId. Both are shown on the FragmentManager given at construction.
 */
package com.landatix.base.command;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommandHelper {
    private final static String WORK_KEY = "#SHTK";
    private final FragmentManager fragmentManager;

    public CommandHelper(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public static void clearClipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // A one-space clip holds no '#' pair, so a later handleCommand call finds nothing to
            // open.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, " "));
        }
    }


    public void handleCommand(@NonNull final Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // Only the first item of a plain-text clip is read, and a null or empty text ends the
            // call with nothing shown.
            if (clipboard.hasPrimaryClip() && clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                CharSequence sequence = clipboard.getPrimaryClip().getItemAt(0).getText();
                if (sequence != null && sequence.length() > 0) {
                    findContent(sequence);
                }
            }
        }

    }

    private void findContent(@NonNull CharSequence sequence) {
        // Each match consumes its closing '#', so in "#a#b#" only "#a#" is found and the shared
        // '#' never starts a second code.
        Pattern continuousNumberPattern = Pattern.compile("#[A-Za-z0-9]*#");
        Matcher m = continuousNumberPattern.matcher(sequence);
        while (m.find()) {
            String group = m.group(0);
            if (group != null) {
                // A bare "#SHTK#" is six characters and passes this test but leaves an empty key,
                // which decodeText turns into null. Matches of three characters or fewer, such as
                // "##", are skipped.
                if (group.startsWith(WORK_KEY) && group.length() > 5) {
                    handleWork(group);
                } else if (group.length() > 3) {
                    handleRole(group);
                }
            }
        }
    }

    private void handleWork(@NonNull String group) {
        // Drops the five-character prefix and the closing '#', so a nine-character match leaves a
        // three-character key.
        String key = group.substring(5, group.lastIndexOf("#"));
        String message = decodeText(key);

        if (message == null || message.isEmpty()) {
            return;
        }

        // A decoded string with more digits than a long can hold is no code, and nothing opens.
        long recordId;
        try {
            recordId = Long.parseLong(message);
        } catch (NumberFormatException e) {
            return;
        }

        // showNow adds the dialog synchronously, so this tag lookup sees it at once and a second
        // work code in the same text opens nothing.
        Fragment fragment = fragmentManager.findFragmentByTag("workCommand");
        if (fragment == null) {
            DialogFragment dialogFragment = (DialogFragment) ARouter.getInstance().build("/book/workCommand").navigation();
            Bundle bundle = new Bundle();
            bundle.putLong("recordId", recordId);
            dialogFragment.setArguments(bundle);
            dialogFragment.showNow(fragmentManager, "workCommand");
        }
    }

    private void handleRole(@NonNull String group) {
        // Drops the leading '#' and the next two characters, so for "#abcd#" the key is "cd".
        String key = group.substring(3, group.lastIndexOf("#"));

        String message = decodeText(key);
        if (message == null || message.isEmpty()) {
            return;
        }

        long projectId;
        try {
            // Leading zeros in the decoded digits are accepted, so "007" yields 7.
            projectId = Long.parseLong(message);
        } catch (NumberFormatException e) {
            return;
        }

        // This tag differs from the work tag, so one work dialog and one role dialog can be open
        // together, but never two of the same kind.
        Fragment fragment = fragmentManager.findFragmentByTag("recordRecordCommand");
        if (fragment == null) {
            DialogFragment dialogFragment = (DialogFragment) ARouter.getInstance().build("/roleRecord/command").navigation();
            Bundle bundle = new Bundle();
            bundle.putLong("projectId", projectId);
            dialogFragment.setArguments(bundle);
            dialogFragment.showNow(fragmentManager, "recordRecordCommand");
        }
    }

    private String decodeText(@NonNull String key) {

        int count = key.length();
        if (count <= 0) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);
            // Each character becomes the digit of its position in the ten-character table, so the
            // result holds only the digits 0 to 9. Decoding stops at the first character not in
            // the table: a key that starts with such a character yields null, and a partly
            // matching key yields only the digits before that character.
            int index = "FEaHqBGtWr".indexOf(c);
            if (index == -1) {
                break;
            } else {
                sb.append(index);
            }
        }
        if (sb.length() > 0) {
            return sb.toString();
        } else {
            return null;
        }
    }

}
