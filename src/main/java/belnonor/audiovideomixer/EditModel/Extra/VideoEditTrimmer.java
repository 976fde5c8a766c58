/*
 * Builds a trim control from a video view and two seek bars, and keeps the trim bounds in
 * MediaUtils' static fields, where mergeAudioVideo reads them. setMaxDuration has to run first:
 * until then both bars keep their default range. It also resets the bounds to zero, which
 * mergeAudioVideo treats as no trim. After that, only drags by the user update the bounds, because
 * the shared listener ignores changes made in code.
 */
package belnonor.audiovideomixer.EditModel.Extra;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import unnamed.MediaUtils;

/**
 * The timeline of the add-audio screen: the video, and a start and an end bar over its length.
 * Moving either sets MediaUtils.startTime, offset (the end) and duration (end less start).
 */
public class VideoEditTrimmer extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
    private final VideoView videoView;
    private final SeekBar startBar;
    private final SeekBar endBar;
    private final TextView startText;
    private final TextView endText;

    public VideoEditTrimmer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        videoView = new VideoView(context);
        // Height 0 with weight 1 gives the video whatever height the bars and labels leave, so
        // hiding the labels makes it taller.
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        startBar = addBar(context);
        startText = addText(context);
        endBar = addBar(context);
        endText = addText(context);
    }

    private SeekBar addBar(Context context) {
        SeekBar bar = new SeekBar(context);
        bar.setOnSeekBarChangeListener(this);
        addView(bar);
        return bar;
    }

    private TextView addText(Context context) {
        TextView text = new TextView(context);
        addView(text);
        return text;
    }

    public void setVideoURI(Uri uri) {
        videoView.setVideoURI(uri);
    }

    /** The whole video, in seconds, becomes the range, with the start at 0 and the end at its length. */
    public void setMaxDuration(float seconds) {
        // Truncates to whole milliseconds: 2.0456 s gives 2045.
        int millis = (int) (seconds * 1000);
        startBar.setMax(millis);
        endBar.setMax(millis);
        startBar.setProgress(0);
        endBar.setProgress(millis);
        showTimes();
        // The setProgress calls above do not come from the user, so the listener ignores them and
        // leaves these fields alone; they are reset here instead.
        MediaUtils.startTime = 0;
        MediaUtils.offset = 0;
        MediaUtils.duration = 0;
    }

    public void setVideoInformationVisibility(boolean visible) {
        startText.setVisibility(visible ? VISIBLE : GONE);
        endText.setVisibility(visible ? VISIBLE : GONE);
    }

    private void showTimes() {
        startText.setText(MediaUtils.formatDuration(startBar.getProgress()));
        endText.setText(MediaUtils.formatDuration(endBar.getProgress()));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        // Keeps the bars from crossing by pulling the dragged bar back to the other one. With the
        // end at 4000, dragging the start to 5000 puts it at 4000. That setProgress call runs this
        // method again with fromUser false, and it returns at once.
        if (startBar.getProgress() > endBar.getProgress()) {
            seekBar.setProgress(seekBar == startBar ? endBar.getProgress() : startBar.getProgress());
        }
        showTimes();
        // Converts milliseconds to seconds: a start of 1500 and an end of 4000 give startTime 1.5,
        // offset 4.0 and duration 2.5.
        MediaUtils.startTime = startBar.getProgress() / 1000f;
        MediaUtils.offset = endBar.getProgress() / 1000f;
        MediaUtils.duration = MediaUtils.offset - MediaUtils.startTime;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
