/*
 * Coroutine body that downloads the listing page chosen by year and month and returns a BookSimple
 * per six-row block of elements with class normal. A block's first row gives a number from its
 * text, its second row the link and own text, and its third row its HTML with line breaks turned
 * into newlines. The fetch is synchronous and the body never suspends.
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

@DebugMetadata(c = "me.example.bunko.api.CallebexService$getRecentPublic$2", f = "CallebexService.kt", l = {}, m = "invokeSuspend")
public final class RecentPublicFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int year;
    public final int month;

    public RecentPublicFetcher(int year, int month, Continuation<? super RecentPublicFetcher> continuation) {
        super(2, (Continuation) continuation);
        this.year = year;
        this.month = month;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RecentPublicFetcher(this.year, this.month, (Continuation) continuation);
    }

    @SneakyThrows
    @Override
    public final Object invokeSuspend(Object obj) {
        Object valueOf;
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        // From 2023 on the page name holds only the month
        if (this.year >= 2023) {
            // The month is appended without padding, so month 4 gives "whatsnew4.html"; earlier
            // years give "whatsnew_<year>_<month>.html".
            valueOf = new Integer(this.month);
        } else {
            StringBuilder sb = new StringBuilder("_");
            sb.append(this.year);
            sb.append('_');
            sb.append(this.month);
            valueOf = sb.toString();
        }
        StringBuilder sb2 = new StringBuilder("https://www.callebex.gr.jp/index_pages/whatsnew");
        sb2.append(valueOf);
        sb2.append(".html");
        Elements elementsByClass = Jsoup.connect(sb2.toString()).get().getElementsByClass("normal");
        // A page without such rows yields an empty list before any index arithmetic.
        if (elementsByClass.size() == 0) {
            return arrayList;
        }
        int size = elementsByClass.size() - 1;
        int index = 0;
        // Each entry spans six rows
        int progressionLastElement = ProgressionUtilKt.getProgressionLastElement(0, size, 6);
        if (progressionLastElement >= 0) {
            while (true) {
                Element selectFirst = elementsByClass.get(index + 1).selectFirst("a");
                String html = elementsByClass.get(index + 2).html();
                Intrinsics.checkNotNullExpressionValue(html, "itemRows[index + 2].html()");
                // Plain, case-sensitive replacement: only the exact text "<br>" becomes a newline,
                // and other tags stay in the string.
                String replace = StringsKt.replace(html, "<br>", "\n", false);
                // Runs after html() is read but before the link is used, and throws when the
                // second row has no anchor.
                Intrinsics.checkNotNull(selectFirst);
                String absUrl = selectFirst.absUrl("href");
                Intrinsics.checkNotNullExpressionValue(absUrl, "link!!.absUrl(\"href\")");
                // Same id extraction as for the ranking page: "…/card456.html" becomes 456.
                Pattern compile = Pattern.compile(".*card|.html");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                String replaceAll = compile.matcher(absUrl).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in…).replaceAll(replacement)");
                int parseInt = Integer.parseInt(replaceAll);
                String text = selectFirst.text();
                Intrinsics.checkNotNullExpressionValue(text, "link.text()");
                String ownText = elementsByClass.get(index + 1).ownText();
                String absUrl2 = selectFirst.absUrl("href");
                Intrinsics.checkNotNullExpressionValue(absUrl2, "link.absUrl(\"href\")");
                String text2 = elementsByClass.get(index).text();
                Intrinsics.checkNotNullExpressionValue(text2, "itemRows[index].text()");
                // The first row's text with every '-' removed must be a plain integer within int
                // range; e.g. "12-34-56" becomes 123456, while any other character or a value
                // above Integer.MAX_VALUE makes parseInt throw and aborts the list.
                arrayList.add(new BookSimple(parseInt, text, ownText, replace, absUrl2, Integer.parseInt(StringsKt.replace(text2, "-", "", false)), 40));
                if (index == progressionLastElement) {
                    break;
                }
                index += 6;
            }
        }
        return arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecentPublicFetcher) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
