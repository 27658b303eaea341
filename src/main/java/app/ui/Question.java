package app.ui;

/**
 * One quiz question of a question page (QuestionApi, kept in BalloonManager.tipRecords): the media it
 * asks about, its title, the two answers of which answerB is the right one (AnswerFragment tags it 1),
 * and the video QuestionPageConsumer has pre-cached.
 */
public final class Question {
    private long id;
    private String title;
    private String answerA;
    private String answerB;
    private String mediaUrl;
    private String videoUrl;

    public final long getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getAnswerA() {
        return answerA;
    }

    public final String getAnswerB() {
        return answerB;
    }

    public final String getMediaUrl() {
        return mediaUrl;
    }

    public final String getVideoUrl() {
        return videoUrl;
    }
}
