package app.ui;

import com.drabelix.question.rank.RankInfoBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The idiom rank list as Gson reads it from the assets (IdiomListLoader): a list of RankInfoBean. */
public class RankListTypeToken extends TypeToken<List<RankInfoBean>> {
}
