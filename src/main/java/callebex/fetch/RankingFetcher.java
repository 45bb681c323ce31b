/*
 * Coroutine body that downloads the access ranking page for one period and returns a list of
 * BookSimple entries, one per four-row block of elements with class normal. For one special period
 * value the page comes from a different host; otherwise the period sits between the ranking path
 * and "_xhtml.html". Each block reads the link and own text of its second row and the trimmed text
 * of its third; the body never suspends.
 */
package callebex.fetch;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.internal.ProgressionUtilKt;

import lombok.SneakyThrows;

import app.library.model.BookSimple;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.util.ArrayList;
import java.util.regex.Pattern;

@DebugMetadata(c = "me.example.bunko.api.CallebexService$getRanking$2", f = "CallebexService.kt", l = {}, m = "invokeSuspend")
public final class RankingFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String period;

    public RankingFetcher(String str, Continuation<? super RankingFetcher> continuation) {
        super(2, (Continuation) continuation);
        this.period = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RankingFetcher(this.period, (Continuation) continuation);
    }

    @SneakyThrows
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StringBuilder sb = new StringBuilder("https://www.callebex.gr.jp/access_ranking/");
        sb.append(this.period);
        sb.append("_xhtml.html");
        // Rows are matched by class anywhere in the document, so the block arithmetic below relies
        // on them appearing in groups of four.
        Elements elementsByClass = Jsoup.connect(Intrinsics.areEqual(this.period, "2022_05") ? "https://app-host.example/bunko/patch/ranking_2022_05.html" : sb.toString()).get().getElementsByClass("normal");
        ArrayList arrayList = new ArrayList();
        int size = elementsByClass.size() - 1;
        int index = 0;
        // Each ranking entry spans four rows
        int progressionLastElement = ProgressionUtilKt.getProgressionLastElement(0, size, 4);
        if (progressionLastElement >= 0) {
            while (true) {
                Element selectFirst = elementsByClass.get(index + 1).selectFirst("a");
                // Throws if the second row of a block has no anchor.
                Intrinsics.checkNotNull(selectFirst);
                String absUrl = selectFirst.absUrl("href");
                Intrinsics.checkNotNullExpressionValue(absUrl, "link!!.absUrl(\"href\")");
                // Greedy ".*card" removes everything up to the last "card", and ".html" (any
                // character then html) removes the suffix, so "…/cards/01/card456.html" yields
                // 456; anything else left over makes parseInt throw.
                Pattern compile = Pattern.compile(".*card|.html");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                String replaceAll = compile.matcher(absUrl).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in…).replaceAll(replacement)");
                int parseInt = Integer.parseInt(replaceAll);
                String text = selectFirst.text();
                Intrinsics.checkNotNullExpressionValue(text, "link.text()");
                String ownText = elementsByClass.get(index + 1).ownText();
                String text2 = elementsByClass.get(index + 2).text();
                Intrinsics.checkNotNullExpressionValue(text2, "itemRows[index + 2].text()");
                String trimmed = StringsKt.trim(text2).toString();
                String absUrl2 = selectFirst.absUrl("href");
                Intrinsics.checkNotNullExpressionValue(absUrl2, "link.absUrl(\"href\")");
                arrayList.add(new BookSimple(parseInt, text, ownText, trimmed, absUrl2, 0, 168));
                if (index == progressionLastElement) {
                    break;
                }
                index += 4;
            }
        }
        return arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RankingFetcher) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
