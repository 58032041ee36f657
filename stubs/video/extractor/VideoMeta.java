// Stands in for YouTubeExtractor's VideoMeta (not served): the extracted video's details.
package video.extractor;

public class VideoMeta {

    final String videoId;

    VideoMeta(String videoId) {
        this.videoId = videoId;
    }
}
