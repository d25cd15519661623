/*
 * Keeps one shared holder for a question list, a coin count and an answered-question count, and
 * persists the counters in the private "user_preferences" SharedPreferences file. loadProgress
 * copies the stored counters into memory, and setCoins and question_answered change memory and
 * then write the new value back with a synchronous commit. The "current" and "preno" values are
 * never held in fields and are read or written straight from preferences on each call.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import horizon.BOS.QuestionInfo;

import java.util.ArrayList;

public class Singleton {

    /**
     * Created on the first call to getSingletonObject and reused after that.
     */
    private static Singleton singletonObject;

    private ArrayList<QuestionInfo> questionInfo_list;
    private int coins ;
    private int questions_answered ;


    /**
     * setQuestionInfo_list must run first, since the list is never loaded or created here.
     */
    public int getTotalQuestions() {
        return questionInfo_list.size();
    }

    public ArrayList<QuestionInfo> getQuestionInfo_list() {
        return questionInfo_list;
    }

    public void setQuestionInfo_list(ArrayList<QuestionInfo> questionInfo_list) {
        this.questionInfo_list = questionInfo_list;
    }


    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins,Context context) {
        this.coins = coins;
        save_coins(context);

    }

    public int getQuestions_answered() {
        return questions_answered;
    }

    /**
     * Call loadProgress first so the increment builds on the stored count instead of on zero,
     * which would then overwrite the saved value.
     */
    public void question_answered(Context context) {
        this.questions_answered++;
        save_questionsAnswered(context);
    }

    /**
     * Synchronized so two threads making the first call cannot create two instances.
     */
    public static synchronized Singleton getSingletonObject() {
        if (singletonObject == null) {
            singletonObject = new Singleton();
        }
        return singletonObject;
    }

    public void loadProgress(Context context) {
        SharedPreferences prfs = context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
        // Missing keys fall back to defaults, so a first launch gives 500 coins and 0 answered.
        coins = prfs.getInt("coins", 500);
        questions_answered = prfs.getInt("questions_answered", 0);
        Log.v("loadProgress","questions_answered:  "+questions_answered);
    }

    private void save_coins(Context context) {
        SharedPreferences prfs = context.getSharedPreferences("user_preferences", Context
                .MODE_PRIVATE);
        SharedPreferences.Editor et = prfs.edit();
        et.putInt("coins", coins);
        // commit blocks until written; its boolean result is ignored.
        et.commit();
    }


    public int getCurrentNo(Context context){
        SharedPreferences prfs = context.getSharedPreferences("user_preferences", Context
                .MODE_PRIVATE);
        // Returns 2 when no value has been saved yet.
        return prfs.getInt("current",2);
    }

    public void setCurrentNo(Context context,int val){
        SharedPreferences prfs = context.getSharedPreferences("user_preferences", Context
                .MODE_PRIVATE);
        SharedPreferences.Editor et = prfs.edit();
        et.putInt("current", val);
        et.commit();
    }
    public int getPreNo(Context context){
        SharedPreferences prfs = context.getSharedPreferences("user_preferences", Context
                .MODE_PRIVATE);
        // Returns 1 when no value has been saved yet.
        return prfs.getInt("preno",1);
    }
    public void setPreNo(Context context,int val){
        SharedPreferences prfs = context.getSharedPreferences("user_preferences", Context
                .MODE_PRIVATE);
        SharedPreferences.Editor et = prfs.edit();
        et.putInt("preno", val);
        et.commit();
    }


    private void save_questionsAnswered(Context context) {
        SharedPreferences prfs = context.getSharedPreferences("user_preferences", Context
                .MODE_PRIVATE);
        SharedPreferences.Editor et = prfs.edit();
        et.putInt("questions_answered", questions_answered);
        et.commit();
        Log.v("save_questionsAnswered","questions_answered:  "+questions_answered);
    }
}
