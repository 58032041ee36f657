/*
 * Checks that the quiz data source built from the app's DI modules keeps questions and options in
 * a Room database that outlasts closing. The test inserts one question and one linked option,
 * closes the database, asks the same provider for a new one, and reads both rows back through the
 * DAOs. The plain Application config keeps the app's own object graph from being built.
 */
package com.norvezo.kiranaApp.data.local.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.norvezo.kiranaApp.common.model.quiz.Option;
import com.norvezo.kiranaApp.common.model.quiz.Question;
import com.norvezo.kiranaApp.di.module.DatabaseModule;
import com.norvezo.kiranaApp.di.module.DatabasePathModule;
import com.norvezo.kiranaApp.di.module.ServiceModule;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the database needs no App graph
public class QuizLocalDataSourceTest {

    // Room refuses the main thread, as the app's io scheduler avoids it.
    private static <T> T run(Single<T> single) {
        // blockingGet waits on the test thread while the work runs on an io thread, and rethrows
        // any error the Single emits.
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void insertedQuestionsAndOptionsAreReadBackAfterReopening() {
        Context context = RuntimeEnvironment.getApplication();
        ServiceModule module = new ServiceModule();
        // The provider is kept so that a second database can be requested after the first is
        // closed; the reopening step depends on it returning a new open instance.
        Provider<AppDatabase> databases = DatabaseModule.provideDatabase(module, DatabasePathModule.create(module), () -> context);
        AppDatabase database = databases.get();
        QuizDataSource source = QuizLocalDataSourceFactory.create(() -> database).get();
        // The database must start with no questions, or the later count of exactly one would not
        // hold.
        assertTrue(run(source.isQuestionsEmpty()));

        Question question = new Question();
        // Question 7 and option 70 are linked through option.questionId, which is checked again
        // after reopening.
        question.id = 7L;
        question.questionText = "Which shelf?";
        Option option = new Option();
        option.id = 70L;
        option.questionId = 7L;
        option.isCorrect = true;
        option.optionText = "Top";
        assertTrue(run(source.insertQuestions(Collections.singletonList(question))));
        assertTrue(run(source.insertOptions(Collections.singletonList(option))));
        // After closing, the reads below go through a new database object, not this one.
        database.close();

        AppDatabase reopened = databases.get();
        // isOptionsEmpty must now be false through a data source built on the reopened database.
        assertFalse(run(QuizLocalDataSourceFactory.create(() -> reopened).get().isOptionsEmpty()));
        // The DAO getAll calls are wrapped in fromCallable so that they also run off the main
        // thread.
        List<Question> questions = run(Single.fromCallable(() -> reopened.questionDao().getAll()));
        List<Option> options = run(Single.fromCallable(() -> reopened.optionDao().getAll()));
        assertEquals(1, questions.size());
        assertEquals("Which shelf?", questions.get(0).questionText);
        assertEquals(Long.valueOf(7), questions.get(0).id);
        assertEquals(1, options.size());
        assertEquals("Top", options.get(0).optionText);
        assertEquals(Long.valueOf(7), options.get(0).questionId);
        assertTrue(options.get(0).isCorrect);
        reopened.close();
    }
}
