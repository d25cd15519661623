/*
 * Holds one question and lets Android pass it between components as a Parcel. A question is an id,
 * the word to guess, and four image strings for the top-left, top-right, bottom-left and
 * bottom-right positions. writeToParcel writes the six fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package horizon.BOS;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionInfo implements Parcelable {
    private int id;

    /**
     * The word and the two top images default to empty strings, while the two bottom images stay
     * null unless set.
     */
    private String questionWord = "";
    private String topLImage = "";
    private String topRImage = "";
    private String bottomLImage;
    private String bottomRImage;

    public QuestionInfo() {

    }

    public QuestionInfo(int id, String questionWord, String topLImage, String topRImage, String bottomLImage, String bottomRImage) {
        this.id = id;
        this.questionWord = questionWord;
        this.topLImage = topLImage;
        this.topRImage = topRImage;
        this.bottomLImage = bottomLImage;
        this.bottomRImage = bottomRImage;
    }

    /**
     * Must read in exactly the order writeToParcel writes; since the five values after id are all
     * strings, swapping two reads would exchange fields without any error.
     */
    public QuestionInfo(Parcel source) {
        id = source.readInt();
        questionWord = source.readString();
        topLImage = source.readString();
        topRImage = source.readString();
        bottomLImage = source.readString();
        bottomRImage = source.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestionWord() {
        return questionWord;
    }

    public void setQuestionWord(String questionWord) {
        this.questionWord = questionWord;
    }

    public String getTopLImage() {
        return topLImage;
    }

    public void setTopLImage(String topLImage) {
        this.topLImage = topLImage;
    }

    public String getTopRImage() {
        return topRImage;
    }

    public void setTopRImage(String topRImage) {
        this.topRImage = topRImage;
    }

    public String getBottomLImage() {
        return bottomLImage;
    }

    public void setBottomLImage(String bottomLImage) {
        this.bottomLImage = bottomLImage;
    }

    public String getBottomRImage() {
        return bottomRImage;
    }

    public void setBottomRImage(String bottomRImage) {
        this.bottomRImage = bottomRImage;
    }

    /**
     * Android finds this public static field named CREATOR to rebuild single instances and arrays
     * of them from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public QuestionInfo createFromParcel(Parcel source) {
            return new QuestionInfo(source);
        }

        public QuestionInfo[] newArray(int size) {
            return new QuestionInfo[size];
        }
    };

    /**
     * Returns 0 because the parcel holds only an int and strings, with no special objects such as
     * file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(questionWord);
        dest.writeString(topLImage);
        dest.writeString(topRImage);
        dest.writeString(bottomLImage);
        dest.writeString(bottomRImage);
    }
}
