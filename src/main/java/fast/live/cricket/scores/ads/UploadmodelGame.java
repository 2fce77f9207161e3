package fast.live.cricket.scores.ads;

/**
 * One banner of the quiz and game carousel: the drawable it shows.
 */
public class UploadmodelGame {
    int image;

    public UploadmodelGame(int image) {
        this.image = image;
    }
}
