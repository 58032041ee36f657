// Stands in for YouTubeExtractor's VideoMeta (not served): the extracted video's details.
package at.huber.youtubeExtractor;

public class VideoMeta {

    final String videoId;

    VideoMeta(String videoId) {
        this.videoId = videoId;
    }
}
