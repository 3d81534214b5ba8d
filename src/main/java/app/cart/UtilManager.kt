/*
 * Builds styled text for the UI and loads a show's price groups. linkifyText replaces matches of a
 * caller-supplied pattern with fixed text and makes each replacement a clickable span that opens a
 * web view. It also attaches mail and dial spans to a fixed support address and phone number found
 * in the text. underlineText underlines one substring. fetchPriceGroups requests a show's prices
 * on the io scheduler, flattens them into one list carrying the show's service charge, and hands
 * that list to the caller on the main thread.
 */
package app.cart

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.fragment.app.FragmentManager
import ui.dialog.BaseManager
import com.zalvevo.CLApplication
import com.zalvevo.model.PriceGroup
import com.zalvevo.model.Show
import com.zalvevo.utils.LogE
import com.zalvevo.utils.locale
import app.dialog.DialogHelper
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.regex.Pattern

class UtilManager : BaseManager() {
   companion object {
      private var instance: UtilManager? = null

      fun obtain(): UtilManager {
         if (instance == null) {
            instance = UtilManager()
         }
         return instance!!
      }
   }

   /**
    * pattern must have capture group 1, which becomes the URL opened by that match's web span.
    * Every full match in link is replaced by replacement in the returned text, so span offsets are
    * measured against the replaced text, not against link.
    */
   fun linkifyText(
      context: Context,
      fm: FragmentManager,
      link: String,
      replacement: String,
      pattern: String
   ): SpannableString {

      val webPattern = Pattern.compile(pattern)
      val mailPattern = Pattern.compile("help@tickets.example")
      val phonePattern = Pattern.compile("\\+852 0000 0000")
      // All three matchers scan the original link. The spans are created here in match order and
      // positioned later against the replaced text.
      val webMatcher = webPattern.matcher(link)
      val mailMatcher = mailPattern.matcher(link)
      val phoneMatcher = phonePattern.matcher(link)
      val webStack = ArrayList<ClickableSpan>()
      val mailStack = ArrayList<ClickableSpan>()
      val phoneStack = ArrayList<ClickableSpan>()

      val mailList = ArrayDeque<String>()
      val phoneList = ArrayDeque<String>()

      while (webMatcher.find()) {
         val url = webMatcher.group(1)
         val span = object : ClickableSpan() {
            override fun onClick(p0: View) {
               DialogHelper.showWebView(fm, url, false)
            }
         }
         webStack.add(span)
      }

      while (mailMatcher.find()) {
         val mail = mailMatcher.group(0)
         mailList.add(mail)
         val span = object : ClickableSpan() {
            override fun onClick(p0: View) {
               val i = Intent(Intent.ACTION_SEND, Uri.parse("mailto:"))
               i.type = "message/rfc822"
               i.putExtra(Intent.EXTRA_EMAIL, arrayOf(mail))
               // When no app can handle the send intent, a store search page is opened instead of
               // the chooser.
               val resInfo: List<ResolveInfo> =
                  context.packageManager.queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY)
               if (resInfo.size > 0) {
                  context.startActivity(Intent.createChooser(i, locale("choosing_emails")))
               } else {
                  val i2 = Intent(Intent.ACTION_VIEW)
                  i2.data = Uri.parse("http://play.google.com/store/search?q=mail&c=apps")
                  context.startActivity(i2)
               }
            }
         }
         mailStack.add(span)
      }

      while (phoneMatcher.find()) {
         val phone = phoneMatcher.group(0).trim()
         phoneList.add(phone)
         val span = object : ClickableSpan() {
            override fun onClick(p0: View) {
               val i = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
               context.startActivity(i)
            }
         }
         phoneStack.add(span)
      }

      // Uses the same pattern string as webPattern, so the displayed text has exactly the matches
      // the web spans were built for.
      val regex = Regex(pattern)
      val sS = SpannableString(regex.replace(link, replacement))

      var sourceString = link
      for (span in webStack) {
         // Each pass finds the first match still left in sourceString and replaces only that
         // match, so its start is where this replacement sits in the final text. For example, with
         // link "a [x] b [y]", a pattern matching the bracketed parts and replacement "here", the
         // first start is 2. sourceString then becomes "a here b [y]", the second start is 9, and
         // both offsets match "a here b here".
         val underlineStartWeb = regex.find(sourceString)!!.range.first
         sourceString = regex.replaceFirst(sourceString, replacement)
         sS.setSpan(span, underlineStartWeb, underlineStartWeb + replacement.length, 0)
      }
      for (span in mailStack) {
         // indexOf returns the first occurrence in the fully replaced text, so every mail span is
         // set over that same range of sS.
         val underlineStartMail = sourceString.indexOf("help@tickets.example")
         sS.setSpan(span, underlineStartMail, underlineStartMail + "help@tickets.example".length, 0);
      }
      for (span in phoneStack) {
         // Every phone span is set over the first occurrence of each matched number in the
         // replaced text.
         for (phoneString in phoneList) {
            val underlineStartPhone = sourceString.indexOf(phoneString)
            sS.setSpan(
               span,
               underlineStartPhone,
               underlineStartPhone + phoneString.length,
               0
            )
         }
      }

      return sS
   }

   fun underlineText(text: String, underlineText: String): SpannableString {
      val sS = SpannableString(text)
      // underlineText must occur in text, otherwise indexOf returns -1 and that becomes the span
      // start.
      sS.setSpan(UnderlineSpan(), text.indexOf(underlineText),
         text.indexOf(underlineText) + underlineText.length, 0)
      return sS;
   }

   /**
    * Each fetchPriceGroups call overwrites this with its new Disposable.
    */
   lateinit var subscription: Disposable

   /**
    * handler is called on the main thread and only on success, and errors are only logged.
    */
   fun fetchPriceGroups(showId: Int, handler: (List<PriceGroup>) -> Unit) {
      subscription = CLApplication.instance.movieService.getShowPrice(showID = showId)
         .subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(
            { show -> handler(collectPriceGroups(show)) },
            { e -> LogE(e) }
         )
   }

   /**
    * Walks every price key's list in map order. It sets each group's serviceChargeEach from the
    * show before appending it, which changes the PriceGroup objects held by show. For example, two
    * keys holding 2 and 3 groups yield one list of 5. The !! requires every key to map to a
    * non-null list.
    */
   private fun collectPriceGroups(show: Show): List<PriceGroup> {
      var groups: List<PriceGroup> = emptyList()
      for (it in show.prices.keys) {
         for (priceGroup in show.prices[it]!!) {
            priceGroup.serviceChargeEach = show.serviceChargeEach
            groups = groups + priceGroup
         }
      }
      return groups
   }
}
