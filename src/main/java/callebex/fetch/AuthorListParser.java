/*
 * Coroutine body that downloads the author index page for one kana row and returns an ArrayList
 * with one AuthorSimple per li element, in page order. Each item takes its name and link from its
 * first anchor, an alternate name and link from a second anchor when present, and publicCount from
 * its own text. The Jsoup fetch is synchronous and the body never suspends, so it blocks whichever
 * thread runs the async that AuthorListFetcher starts.
 */
package callebex.fetch;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import lombok.SneakyThrows;

import app.library.model.AuthorSimple;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@DebugMetadata(c = "me.example.bunko.api.CallebexService$getAuthorList$2$1", f = "CallebexService.kt", l = {}, m = "invokeSuspend")
public final class AuthorListParser extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String kanaRow;

    public AuthorListParser(String str, Continuation<? super AuthorListParser> continuation) {
        super(2, (Continuation) continuation);
        this.kanaRow = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AuthorListParser(this.kanaRow, (Continuation) continuation);
    }

    @SneakyThrows
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        // One entry per li element on the person page, with kanaRow inserted as-is into the page
        // name. Network and HTTP errors escape as checked exceptions through SneakyThrows.
        for (Element item : Jsoup.connect("https://www.callebex.gr.jp/index_pages/person_" + this.kanaRow + ".html").get().getElementsByTag("li")) {
            int lastEnd = 0;
            AuthorSimple authorSimple = new AuthorSimple(0);
            Elements links = item.getElementsByTag("a");
            // With no anchors the name and link fields stay as AuthorSimple(0) left them; anchors
            // past the second are ignored.
            if (links.size() == 1) {
                String name = links.get(0).text();
                Intrinsics.checkNotNullExpressionValue(name, "links[0].text()");
                authorSimple.name = name;
                String absUrl = links.get(0).absUrl("href");
                Intrinsics.checkNotNullExpressionValue(absUrl, "links[0].absUrl(\"href\")");
                // Drops the fragment: substringBefore returns the whole URL when it has no '#' and
                // the part before the first '#' otherwise, so "a.html#k" becomes "a.html".
                authorSimple.link = StringsKt.substringBefore(absUrl, '#', absUrl);
            } else if (links.size() > 1) {
                String name = links.get(0).text();
                Intrinsics.checkNotNullExpressionValue(name, "links[0].text()");
                authorSimple.name = name;
                String absUrl = links.get(0).absUrl("href");
                Intrinsics.checkNotNullExpressionValue(absUrl, "links[0].absUrl(\"href\")");
                authorSimple.link = StringsKt.substringBefore(absUrl, '#', absUrl);
                authorSimple.anotherName = links.get(1).text();
                String anotherUrl = links.get(1).absUrl("href");
                Intrinsics.checkNotNullExpressionValue(anotherUrl, "links[1].absUrl(\"href\")");
                authorSimple.anotherLink = StringsKt.substringBefore(anotherUrl, '#', anotherUrl);
            }
            // ownText covers only text directly inside the li, so anchor texts are not part of
            // what gets split.
            String ownText = item.ownText();
            Intrinsics.checkNotNullExpressionValue(ownText, "item.ownText()");
            // The class matches a full-width colon or a closing parenthesis.
            Pattern compile = Pattern.compile("[：)]");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
            StringsKt.requireNonNegativeLimit(3);
            Matcher matcher = compile.matcher(ownText);
            // Splits the own text at the separators into at most three parts
            List parts;
            if (matcher.find()) {
                ArrayList found = new ArrayList(3);
                do {
                    found.add(ownText.subSequence(lastEnd, matcher.start()).toString());
                    lastEnd = matcher.end();
                } while (found.size() != 2 && matcher.find());
                found.add(ownText.subSequence(lastEnd, ownText.length()).toString());
                parts = found;
            } else {
                parts = CollectionsKt.listOf(ownText.toString());
            }
            // The second piece is taken as the count, so every li's own text needs at least one
            // separator; without one the list has a single element, get(1) throws
            // IndexOutOfBoundsException and the whole list is lost. In the example above
            // publicCount is "5".
            String publicCount = (String) parts.get(1);
            Intrinsics.checkNotNullParameter(publicCount, "<set-?>");
            authorSimple.publicCount = publicCount;
            arrayList.add(authorSimple);
        }
        return arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AuthorListParser) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
