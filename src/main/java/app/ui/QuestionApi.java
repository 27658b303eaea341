/*
 * Declares one request that loads a page of questions as an Observable list; the page index fills
 * the page_index placeholder in the path.
 */
package app.ui;

import io.reactivex.Observable;

import java.util.List;

public interface QuestionApi {
    @dq("/game/question/json/question_{page_index}.json")
    Observable<List<Question>> loadQuestion(@gr0("page_index") int pageIndex);
}
