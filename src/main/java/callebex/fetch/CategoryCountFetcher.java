/*
 * Coroutine body that scrapes per-class counts from a catalog index page and hands them to the
 * default MMKV instance under two keys, returning Unit. Counts come from the td cells of the first
 * and the last element with class navi: each cell's leading digit picks a slot, and its small-tag
 * text, trimmed and stripped of brackets, is the value. The first navi fills a ten-slot array
 * written as ndc_count, and the last fills a LinkedHashMap written as ndck_count; when the page
 * has a single navi, both come from the same cells.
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

import com.tencent.mmkv.MMKV;

import lombok.SneakyThrows;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

@DebugMetadata(c = "me.example.bunko.api.CallebexService$getCategoryPublicCount$2", f = "CallebexService.kt", l = {}, m = "invokeSuspend")
public final class CategoryCountFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public CategoryCountFetcher(Continuation<? super CategoryCountFetcher> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CategoryCountFetcher((Continuation) continuation);
    }

    @SneakyThrows
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Slots 0 to 9, filled from the first navi; a slot whose digit never appears stays null.
        String[] strArr = new String[10];
        // Keyed by leading digit from the last navi; a later cell with the same digit overwrites
        // an earlier one.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Document document = Jsoup.connect("https://ndc-catalog.example/index.html").get();
        Elements elementsByClass = document.getElementsByClass("navi");
        Element element = elementsByClass.isEmpty() ? null : elementsByClass.get(elementsByClass.size() - 1);
        if (element != null) {
            // getElementsByTag walks all descendants, so td cells of nested tables inside the navi
            // are read too.
            Iterator it = element.getElementsByTag("td").iterator();
            while (it.hasNext()) {
                Element cell = (Element) it.next();
                String text = cell.text();
                Intrinsics.checkNotNullExpressionValue(text, "element.text()");
                // Only the first character is parsed, so cell text must be non-empty and start
                // with a digit; an empty cell throws StringIndexOutOfBoundsException and a
                // non-digit throws NumberFormatException, either of which aborts the whole fetch.
                // Text "3 …" yields slot 3.
                String substring = text.substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                int parseInt = Integer.parseInt(substring);
                String text2 = cell.getElementsByTag("small").text();
                Intrinsics.checkNotNullExpressionValue(text2, "element.getElementsByTag(\"small\").text()");
                String smallText = StringsKt.trim(text2).toString();
                // A cell with no small text, or only whitespace there, gets this default instead
                // of a stripped count.
                String str = "0件";
                if (smallText.length() != 0) {
                    String trimmed = StringsKt.trim(smallText).toString();
                    // The class removes every '(', '|' and ')', so "(123)" becomes "123".
                    Pattern compile = Pattern.compile("[(|)]");
                    Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                    Intrinsics.checkNotNullParameter(trimmed, "input");
                    String replaceAll = compile.matcher(trimmed).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in…).replaceAll(replacement)");
                    str = replaceAll;
                }
                if (parseInt >= 0 && parseInt < 11) {
                    linkedHashMap.put(new Integer(parseInt), str);
                }
            }
        }
        Elements elementsByClass2 = document.getElementsByClass("navi");
        Element firstNavi = elementsByClass2.isEmpty() ? null : elementsByClass2.get(0);
        if (firstNavi != null) {
            Iterator it2 = firstNavi.getElementsByTag("td").iterator();
            while (it2.hasNext()) {
                Element cell = (Element) it2.next();
                String text3 = cell.text();
                Intrinsics.checkNotNullExpressionValue(text3, "element.text()");
                String substring2 = text3.substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String…ing(startIndex, endIndex)");
                int parseInt2 = Integer.parseInt(substring2);
                String text4 = cell.getElementsByTag("small").text();
                Intrinsics.checkNotNullExpressionValue(text4, "element.getElementsByTag(\"small\").text()");
                String smallText = StringsKt.trim(text4).toString();
                String str2 = "0件";
                if (smallText.length() != 0) {
                    String trimmed = StringsKt.trim(smallText).toString();
                    Pattern compile2 = Pattern.compile("[(|)]");
                    Intrinsics.checkNotNullExpressionValue(compile2, "compile(pattern)");
                    Intrinsics.checkNotNullParameter(trimmed, "input");
                    String replaceAll2 = compile2.matcher(trimmed).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(replaceAll2, "nativePattern.matcher(in…).replaceAll(replacement)");
                    str2 = replaceAll2;
                }
                if (parseInt2 >= 0 && parseInt2 < 11) {
                    strArr[parseInt2] = str2;
                }
            }
        }
        // Nothing is written unless the last navi produced at least one cell; then both keys are
        // written, even if the first navi yielded none.
        if (!linkedHashMap.isEmpty()) {
            // Joins the ten slots with '|' and no trailing separator; Java renders an empty slot
            // as the text "null", e.g. "12|null|…".
            String ndcCount = strArr[0] + '|' + strArr[1] + '|' + strArr[2] + '|' + strArr[3] + '|' + strArr[4] + '|' + strArr[5] + '|' + strArr[6] + '|' + strArr[7] + '|' + strArr[8] + '|' + strArr[9];
            Intrinsics.checkNotNullParameter(ndcCount, "value");
            MMKV mmkv = MMKV.defaultMMKV();
            // When defaultMMKV returns null, the value is dropped without error.
            if (mmkv != null) {
                mmkv.j("ndc_count", ndcCount);
            }
            // Unlike ndc_count, this string ends with a '|', and a digit missing from the map also
            // appears as "null".
            String ndckCount = ((String) linkedHashMap.get(new Integer(0))) + '|' + ((String) linkedHashMap.get(new Integer(1))) + '|' + ((String) linkedHashMap.get(new Integer(2))) + '|' + ((String) linkedHashMap.get(new Integer(3))) + '|' + ((String) linkedHashMap.get(new Integer(4))) + '|' + ((String) linkedHashMap.get(new Integer(5))) + '|' + ((String) linkedHashMap.get(new Integer(6))) + '|' + ((String) linkedHashMap.get(new Integer(7))) + '|' + ((String) linkedHashMap.get(new Integer(8))) + '|' + ((String) linkedHashMap.get(new Integer(9))) + '|';
            Intrinsics.checkNotNullParameter(ndckCount, "value");
            MMKV mmkv1 = MMKV.defaultMMKV();
            if (mmkv1 != null) {
                mmkv1.j("ndck_count", ndckCount);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CategoryCountFetcher) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
