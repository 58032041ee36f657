// Stands in for YouTubeExtractor (not served; needs YouTube): streams come from a local directory.
package at.huber.youtubeExtractor;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.net.URI;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class YouTubeExtractor {

    /** System property: a file: URL of a directory holding {videoId}.mp4 (answered as itag 18). */
    public static final String STREAMS_DIR = "youtubeExtractor.streams";
    private static final Pattern ID = Pattern.compile("(?:[?&]v=|youtu\\.be/)([\\w-]{11})");
    private static final Executor WORKER = Executors.newSingleThreadExecutor();

    public YouTubeExtractor(Context context) {
    }

    /**
     * Ignores the context and both flags, which the library uses to fetch from YouTube and to add
     * DASH and WebM streams.
     */
    public void extract(String youtubeLink, boolean parseDashManifest, boolean includeWebM) {
        Matcher m = ID.matcher(youtubeLink);
        String id = m.find() ? m.group(1) : null;
        VideoMeta meta = id == null ? null : new VideoMeta(id);
        Tasks.call(WORKER, () -> find(id))
                .addOnCompleteListener(t -> onExtractionComplete(t.isSuccessful() ? t.getResult() : null, meta));
    }

    private static SparseArray<YtFile> find(String id) {
        String dir = System.getProperty(STREAMS_DIR);
        if (id == null || dir == null) return null;
        File f = new File(new File(URI.create(dir)), id + ".mp4");
        if (!f.isFile()) return null;
        SparseArray<YtFile> files = new SparseArray<>();
        files.put(18, new YtFile(f.toURI().toString()));
        return files;
    }

    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);
}
