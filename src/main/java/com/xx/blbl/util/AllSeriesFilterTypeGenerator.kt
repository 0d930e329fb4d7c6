/*
 * Builds descriptors for a series-listing screen's filter choices. Each public filter method
 * creates an AllSeriesFilterModel, fills its title from a string resource, an icon resource and a
 * fixed key string, and takes its option list from a matching gen helper. Each option is an
 * AllSeriesFilterOption carrying a display title and a value string. Some helpers branch on an Int
 * series type, compared against the type field of SeriesTypeEnum entries, so one key can offer
 * different options per series type. Apart from the Context used for string lookup, no state is
 * kept, and every call constructs new models and lists.
 */
package com.xx.blbl.util

import android.content.Context

import b.l.R

import com.xx.blbl.model.series.AllSeriesFilterModel
import com.xx.blbl.model.series.AllSeriesFilterOption
import com.xx.blbl.model.series.SeriesTypeEnum

/**
 * The constructor keeps the context only for getString calls in the filter methods. It must be
 * able to resolve this app's string resources whenever one of those methods runs.
 */
class AllSeriesFilterTypeGenerator(val context: Context) {

    /**
     * Unlike most builders here, this one needs the series type, because genOrderOptions returns a
     * different list for each type. An unrecognised type still yields a model, with a one-entry
     * option list.
     */
    fun filterOrder(type: Int): AllSeriesFilterModel {
        val model = AllSeriesFilterModel()
        model.title = context.getString(R.string.filter_order)
        model.iconResourceId = R.drawable.ic_sort
        model.key = "order"
        model.options = genOrderOptions(type)
        return model
    }
    /**
     * Options come from genTypeOptions, which takes no series type, so every caller gets the same
     * four entries under the season_version key.
     */
    fun filterType(): AllSeriesFilterModel {
        val model = AllSeriesFilterModel()
        model.title = context.getString(R.string.filter_type)
        model.iconResourceId = R.drawable.tab_recommend
        model.key = "season_version"
        model.options = genTypeOptions()
        return model
    }

    /**
     * Returns the same three language-related options for every series type, since
     * genSpokenOptions takes no argument.
     */
    fun filterSpoken(): AllSeriesFilterModel {
        val model = AllSeriesFilterModel()
        model.title = context.getString(R.string.filter_spoken)
        model.iconResourceId = R.drawable.ic_voice
        model.key = "spoken_language_type"
        model.options = genSpokenOptions()
        return model
    }

    /**
     * The type is passed through to genAreaOptions, which treats Anime, Drama and every other
     * value separately.
     */
    fun filterArea(type:Int): AllSeriesFilterModel {
        val model = AllSeriesFilterModel()
        model.title = context.getString(R.string.filter_area)
        model.iconResourceId = R.drawable.ic_earth
        model.key = "area"
        model.options = genAreaOptions(type)
        return model
    }

    /**
     * The status options map the "完结" title to value 1 and "连载" to 0. So, unlike the order values,
     * 0 here is a real choice rather than a default.
     */
    fun filterStatus(): AllSeriesFilterModel {
        val model = AllSeriesFilterModel()
        model.title = context.getString(R.string.filter_status)
        model.iconResourceId = R.drawable.ic_status
        model.key = "is_finish"
        model.options = genStatusOptions()
        return model
    }

    /**
     * Pairs the season_status key with genPayOptions, whose values can list several codes
     * separated by commas.
     */
    fun filterPay(): AllSeriesFilterModel {
        val model = AllSeriesFilterModel()
        model.title = context.getString(R.string.filter_pay_type)
        model.iconResourceId = R.drawable.ic_pay
        model.key = "season_status"
        model.options = genPayOptions()
        return model
    }

    /**
     * Pairs the season_month key with a fixed list of four month entries plus an unfiltered entry.
     */
    fun filterSeason(): AllSeriesFilterModel {
        val model = AllSeriesFilterModel()
        model.title = context.getString(R.string.filter_season)
        model.iconResourceId = R.drawable.ic_flower
        model.key = "season_month"
        model.options = genSeasonOptions()
        return model
    }

    /**
     * Year values are half-open ranges of plain years. filterReleaseDate offers the same labels
     * but with full timestamp bounds.
     */
    fun filterYear(): AllSeriesFilterModel {
        val model = AllSeriesFilterModel()
        model.title = context.getString(R.string.filter_year)
        model.iconResourceId = R.drawable.ic_calendar
        model.key = "year"
        model.options = genYearOptions()
        return model
    }

    /**
     * Shares the title string and calendar icon with filterYear. The two models differ only in key
     * (release_date instead of year) and in the value format that genReleaseDateOptions produces,
     * so a UI showing both would show two identical headings.
     */
    fun filterReleaseDate(): AllSeriesFilterModel {
        val model = AllSeriesFilterModel()
        model.title = context.getString(R.string.filter_year)
        model.iconResourceId = R.drawable.ic_calendar
        model.key = "release_date"
        model.options = genReleaseDateOptions()
        return model
    }

    /**
     * The options come from a fixed list of producer entries whose value codes are not in title
     * order. A caller should pass a code on as given rather than derive it from the entry's
     * position.
     */
    fun filterPublish(): AllSeriesFilterModel {
        val model = AllSeriesFilterModel()
        model.title = context.getString(R.string.filter_publish)
        model.iconResourceId = R.drawable.ic_publish
        model.key = "producer_id"
        model.options = genPublishOptions()
        return model
    }

    /**
     * The type is passed through to genStyleOptions. Anime and ChinaAnime share one style list
     * there, and unknown types get only the unfiltered entry.
     */
    fun filterStyle(type: Int): AllSeriesFilterModel {
        val model = AllSeriesFilterModel()
        model.title = context.getString(R.string.filter_style)
        model.iconResourceId = R.drawable.tab_dynamic
        model.key = "style_id"
        model.options = genStyleOptions(type)
        return model
    }

    /**
     * Compares type against SeriesTypeEnum values in a fixed if/else chain, and the first match
     * decides the list. Values are numeric strings, and the same value keeps the same title across
     * branches, e.g. "2" is always "播放数量" and "0" is always "最近更新". Each branch orders its entries
     * differently, and the list is returned in exactly that order.
     */
    fun genOrderOptions(type:Int): List<AllSeriesFilterOption> {
        // Anime and ChinaAnime get the same five entries. This is the only branch that uses value
        // "5", and it is the only one that labels value "3" as "追番人数".
        return if (type == SeriesTypeEnum.Anime.type || type == SeriesTypeEnum.ChinaAnime.type) {
            listOf(
                AllSeriesFilterOption().apply { title = "追番人数"; value = "3" },
                AllSeriesFilterOption().apply { title = "最近更新"; value = "0" },
                AllSeriesFilterOption().apply { title = "最高评分"; value = "4" },
                AllSeriesFilterOption().apply { title = "播放数量"; value = "2" },
                AllSeriesFilterOption().apply { title = "开播时间"; value = "5" }
            )
        } else if(type == SeriesTypeEnum.Variety.type){
            // The variety list includes value "6", which the anime list lacks, and leaves out "3".
            listOf(
                AllSeriesFilterOption().apply { title = "播放数量"; value = "2" },
                AllSeriesFilterOption().apply { title = "最近更新"; value = "0" },
                AllSeriesFilterOption().apply { title = "最新上映"; value = "6" },
                AllSeriesFilterOption().apply { title = "最高评分"; value = "4" },
                AllSeriesFilterOption().apply { title = "弹幕数量"; value = "1" }
            )
        }else if(type == SeriesTypeEnum.Movie.type){
            // The movie list is the shortest typed list, with four entries: the variety list minus
            // the "1" entry.
            listOf(
                AllSeriesFilterOption().apply { title = "播放数量"; value = "2" },
                AllSeriesFilterOption().apply { title = "最近更新"; value = "0" },
                AllSeriesFilterOption().apply { title = "最新上映"; value = "6" },
                AllSeriesFilterOption().apply { title = "最高评分"; value = "4" }
            )
        }else if(type == SeriesTypeEnum.Drama.type){
            // The drama list reuses value "3" under the title "追剧人数" instead of the anime title,
            // while keeping the same numeric string.
            listOf(
                AllSeriesFilterOption().apply { title = "播放数量"; value = "2" },
                AllSeriesFilterOption().apply { title = "最近更新"; value = "0" },
                AllSeriesFilterOption().apply { title = "弹幕数量"; value = "1" },
                AllSeriesFilterOption().apply { title = "追剧人数"; value = "3" },
                AllSeriesFilterOption().apply { title = "最高评分"; value = "4" }
            )
        }else if(type == SeriesTypeEnum.Documentary.type){
            // The documentary list holds the same five values as the variety list, only in a
            // different order: "4" moves up to second place.
            listOf(
                AllSeriesFilterOption().apply { title = "播放数量"; value = "2" },
                AllSeriesFilterOption().apply { title = "最高评分"; value = "4" },
                AllSeriesFilterOption().apply { title = "最近更新"; value = "0" },
                AllSeriesFilterOption().apply { title = "最新上映"; value = "6" },
                AllSeriesFilterOption().apply { title = "弹幕数量"; value = "1" }
            )
        }else {
            // Any type not matched above, including ones added to SeriesTypeEnum later, gets a
            // single entry with value "-1". That is the only "-1" any order list carries.
            listOf(
                AllSeriesFilterOption().apply { title = "综合排序"; value = "-1" }
            )
        }
    }

    /**
     * Four fixed entries, with "-1" first next to the "全部类型" title and then the numeric codes 1 to
     * 3.
     */
    fun genTypeOptions(): List<AllSeriesFilterOption> {
        return listOf(
            AllSeriesFilterOption().apply { title = "全部类型"; value = "-1" },
            AllSeriesFilterOption().apply { title = "正片"; value = "1" },
            AllSeriesFilterOption().apply { title = "电影"; value = "2" },
            AllSeriesFilterOption().apply { title = "其他"; value = "3" }
        )
    }

    /**
     * Three fixed entries. As in most lists here, the first pairs "-1" with a title beginning
     * "全部".
     */
    fun genSpokenOptions(): List<AllSeriesFilterOption> {
        return listOf(
            AllSeriesFilterOption().apply { title = "全部配音"; value = "-1" },
            AllSeriesFilterOption().apply { title = "原声"; value = "1" },
            AllSeriesFilterOption().apply { title = "中文配音"; value = "2" }
        )
    }

    /**
     * Area values are codes, or comma-separated lists of codes, in the range 1 to 70. A
     * comma-separated value selects all of its codes in one option. There are three branches:
     * Anime, Drama, and everything else, which includes ChinaAnime.
     */
    fun genAreaOptions(type:Int): List<AllSeriesFilterOption> {
        // Only Anime takes this branch. ChinaAnime is not tested here, unlike in the order and
        // style helpers, so it falls through to the general list. The "其他" value lists 1 and 4
        // through 70, so together with the entries for 2 and 3 each code from 1 to 70 appears
        // exactly once.
        return if (type == SeriesTypeEnum.Anime.type){
            listOf(
                AllSeriesFilterOption().apply { title = "全部地区"; value = "-1" },
                AllSeriesFilterOption().apply { title = "日本"; value = "2" },
                AllSeriesFilterOption().apply { title = "美国"; value = "3" },
                AllSeriesFilterOption().apply { title = "其他"; value = "1,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43,44,45,46,47,48,49,50,51,52,53,54,55,56,57,58,59,60,61,62,63,64,65,66,67,68,69,70" }
            )
        }else{
            // Drama has named entries for codes 1, 2, 3, 4 and 10, and its "其他" value lists the
            // remaining codes it covers, starting from 5.
            if (type == SeriesTypeEnum.Drama.type) {
                listOf(
                    AllSeriesFilterOption().apply { title = "全部地区"; value = "-1" },
                    AllSeriesFilterOption().apply { title = "中国"; value = "1" },
                    AllSeriesFilterOption().apply { title = "日本"; value = "2" },
                    AllSeriesFilterOption().apply { title = "美国"; value = "3" },
                    AllSeriesFilterOption().apply { title = "英国"; value = "4" },
                    AllSeriesFilterOption().apply { title = "泰国"; value = "10" },
                    AllSeriesFilterOption().apply { title = "其他"; value = "5,8,9,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43,44,45,46,47,48,49,50,51,52,53,54,55,56,57,58,59,60,61,62,63,64,65,66,67,68,69,70" }
                )
            }else{
                // Some named entries carry more than one code, e.g. "中国港台" carries "6,7". The
                // named codes are 1, 2, 3, 4, 6, 7, 8, 9, 10, 13, 15 and 35, and the "其他" value
                // holds every other number from 5 to 70. So across the whole list each code from 1
                // to 70 appears exactly once.
                listOf(
                    AllSeriesFilterOption().apply { title = "全部地区"; value = "-1" },
                    AllSeriesFilterOption().apply { title = "中国大陆"; value = "1" },
                    AllSeriesFilterOption().apply { title = "中国港台"; value = "6,7" },
                    AllSeriesFilterOption().apply { title = "美国"; value = "3" },
                    AllSeriesFilterOption().apply { title = "日本"; value = "2" },
                    AllSeriesFilterOption().apply { title = "韩国"; value = "8" },
                    AllSeriesFilterOption().apply { title = "法国"; value = "9" },
                    AllSeriesFilterOption().apply { title = "英国"; value = "4" },
                    AllSeriesFilterOption().apply { title = "德国"; value = "15" },
                    AllSeriesFilterOption().apply { title = "泰国"; value = "10" },
                    AllSeriesFilterOption().apply { title = "意大利"; value = "35" },
                    AllSeriesFilterOption().apply { title = "西班牙"; value = "13" },
                    AllSeriesFilterOption().apply { title = "其他"; value = "5,11,12,14,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,36,37,38,39,40,41,42,43,44,45,46,47,48,49,50,51,52,53,54,55,56,57,58,59,60,61,62,63,64,65,66,67,68,69,70" }
                )
            }
        }
    }

    /**
     * Three fixed entries. Because 0 is a real value here, a caller must not treat "0" as "no
     * selection".
     */
    fun genStatusOptions(): List<AllSeriesFilterOption> {
        return listOf(
            AllSeriesFilterOption().apply { title = "全部状态"; value = "-1" },
            AllSeriesFilterOption().apply { title = "完结"; value = "1" },
            AllSeriesFilterOption().apply { title = "连载"; value = "0" }
        )
    }

    /**
     * Two entries share code 6: "付费" sends "2,6" and "大会员" sends "4,6". Choosing either one
     * therefore also matches whatever code 6 selects.
     */
    fun genPayOptions(): List<AllSeriesFilterOption> {
        return listOf(
            AllSeriesFilterOption().apply { title = "全部付费类型"; value = "-1" },
            AllSeriesFilterOption().apply { title = "免费"; value = "1" },
            AllSeriesFilterOption().apply { title = "付费"; value = "2,6" },
            AllSeriesFilterOption().apply { title = "大会员"; value = "4,6" }
        )
    }

    /**
     * Four month entries whose values step by three (1, 4, 7, 10), each matching the month in its
     * title, after the "-1" entry.
     */
    fun genSeasonOptions(): List<AllSeriesFilterOption> {
        return listOf(
            AllSeriesFilterOption().apply { title = "全部季度"; value = "-1" },
            AllSeriesFilterOption().apply { title = "一月"; value = "1" },
            AllSeriesFilterOption().apply { title = "四月"; value = "4" },
            AllSeriesFilterOption().apply { title = "七月"; value = "7" },
            AllSeriesFilterOption().apply { title = "十月"; value = "10" }
        )
    }

    /**
     * After "-1", each value is a half-open range "[low,high)": the low year is included and the
     * high year excluded, so a single-year entry spans exactly one year. Grouped entries list the
     * later year first in the title, and the upper bound is one past that later year. The last
     * entry leaves the lower bound empty, "[,high)", so it has no lower limit. The list runs from
     * newest to oldest, and the ranges do not overlap.
     */
    fun genYearOptions(): List<AllSeriesFilterOption> {
        return listOf(
            AllSeriesFilterOption().apply { title = "全部年份"; value = "-1" },
            AllSeriesFilterOption().apply { title = "2023"; value = "[2023,2024)" },
            AllSeriesFilterOption().apply { title = "2022"; value = "[2022,2023)" },
            AllSeriesFilterOption().apply { title = "2021"; value = "[2021,2022)" },
            AllSeriesFilterOption().apply { title = "2020"; value = "[2020,2021)" },
            AllSeriesFilterOption().apply { title = "2019"; value = "[2019,2020)" },
            AllSeriesFilterOption().apply { title = "2018"; value = "[2018,2019)" },
            AllSeriesFilterOption().apply { title = "2017"; value = "[2017,2018)" },
            AllSeriesFilterOption().apply { title = "2016"; value = "[2016,2017)" },
            AllSeriesFilterOption().apply { title = "2015"; value = "[2015,2016)" },
            AllSeriesFilterOption().apply { title = "2014-2010"; value = "[2010,2015)" },
            AllSeriesFilterOption().apply { title = "2009-2005"; value = "[2005,2010)" },
            AllSeriesFilterOption().apply { title = "2004-2000"; value = "[2000,2005)" },
            AllSeriesFilterOption().apply { title = "90年代"; value = "[1990,2000)" },
            AllSeriesFilterOption().apply { title = "80年代"; value = "[1980,1990)" },
            AllSeriesFilterOption().apply { title = "更早"; value = "[,1980)" }
        )
    }

    /**
     * Uses the same half-open "[low,high)" form as genYearOptions, but each bound is a full
     * timestamp in "yyyy-MM-dd HH:mm:ss" form at midnight on the first of January. The upper bound
     * excludes that instant, so each entry covers whole years. Here the first grouped entry spans
     * six years, matching its title, where the grouped entries in genYearOptions span five. The
     * final entry again has an empty lower bound.
     */
    fun genReleaseDateOptions(): List<AllSeriesFilterOption> {
        return listOf(
            AllSeriesFilterOption().apply { title = "全部年份"; value = "-1" },
            AllSeriesFilterOption().apply { title = "2023"; value = "[2023-01-01 00:00:00,2024-01-01 00:00:00)" },
            AllSeriesFilterOption().apply { title = "2022"; value = "[2022-01-01 00:00:00,2023-01-01 00:00:00)" },
            AllSeriesFilterOption().apply { title = "2021"; value = "[2021-01-01 00:00:00,2022-01-01 00:00:00)" },
            AllSeriesFilterOption().apply { title = "2020"; value = "[2020-01-01 00:00:00,2021-01-01 00:00:00)" },
            AllSeriesFilterOption().apply { title = "2019"; value = "[2019-01-01 00:00:00,2020-01-01 00:00:00)" },
            AllSeriesFilterOption().apply { title = "2018"; value = "[2018-01-01 00:00:00,2019-01-01 00:00:00)" },
            AllSeriesFilterOption().apply { title = "2017"; value = "[2017-01-01 00:00:00,2018-01-01 00:00:00)" },
            AllSeriesFilterOption().apply { title = "2016"; value = "[2016-01-01 00:00:00,2017-01-01 00:00:00)" },
            AllSeriesFilterOption().apply { title = "2015-2010"; value = "[2010-01-01 00:00:00,2016-01-01 00:00:00)" },
            AllSeriesFilterOption().apply { title = "2009-2005"; value = "[2005-01-01 00:00:00,2010-01-01 00:00:00)" },
            AllSeriesFilterOption().apply { title = "2004-2000"; value = "[2000-01-01 00:00:00,2005-01-01 00:00:00)" },
            AllSeriesFilterOption().apply { title = "90年代"; value = "[1990-01-01 00:00:00,2000-01-01 00:00:00)" },
            AllSeriesFilterOption().apply { title = "80年代"; value = "[1980-01-01 00:00:00,1990-01-01 00:00:00)" },
            AllSeriesFilterOption().apply { title = "更早"; value = "[,1980-01-01 00:00:00)" }
        )
    }

    /**
     * Style values are numeric codes, mostly five digits. A code keeps its title across series
     * types, e.g. "10033" is "历史" in the anime, drama, movie and documentary lists, so the
     * branches share one code space. Each typed branch starts with the "-1" entry.
     */
    fun genStyleOptions(type: Int): List<AllSeriesFilterOption> {
        // Anime and ChinaAnime share this list. Codes mostly increase with position, but "10102"
        // (特摄) sits among the low 10010s, so the list order is not numeric order.
        return if (type == SeriesTypeEnum.Anime.type || type == SeriesTypeEnum.ChinaAnime.type) {
            listOf(
                AllSeriesFilterOption().apply { title = "全部风格"; value = "-1" },
                AllSeriesFilterOption().apply { title = "原创"; value = "10010" },
                AllSeriesFilterOption().apply { title = "漫画改"; value = "10011" },
                AllSeriesFilterOption().apply { title = "小说改"; value = "10012" },
                AllSeriesFilterOption().apply { title = "游戏改"; value = "10013" },
                AllSeriesFilterOption().apply { title = "特摄"; value = "10102" },
                AllSeriesFilterOption().apply { title = "布袋戏"; value = "10015" },
                AllSeriesFilterOption().apply { title = "热血"; value = "10016" },
                AllSeriesFilterOption().apply { title = "穿越"; value = "10017" },
                AllSeriesFilterOption().apply { title = "奇幻"; value = "10018" },
                AllSeriesFilterOption().apply { title = "战斗"; value = "10020" },
                AllSeriesFilterOption().apply { title = "搞笑"; value = "10021" },
                AllSeriesFilterOption().apply { title = "日常"; value = "10022" },
                AllSeriesFilterOption().apply { title = "科幻"; value = "10023" },
                AllSeriesFilterOption().apply { title = "萌系"; value = "10024" },
                AllSeriesFilterOption().apply { title = "治愈"; value = "10025" },
                AllSeriesFilterOption().apply { title = "校园"; value = "10026" },
                AllSeriesFilterOption().apply { title = "少儿"; value = "10027" },
                AllSeriesFilterOption().apply { title = "泡面"; value = "10028" },
                AllSeriesFilterOption().apply { title = "恋爱"; value = "10029" },
                AllSeriesFilterOption().apply { title = "少女"; value = "10030" },
                AllSeriesFilterOption().apply { title = "魔法"; value = "10031" },
                AllSeriesFilterOption().apply { title = "冒险"; value = "10032" },
                AllSeriesFilterOption().apply { title = "历史"; value = "10033" },
                AllSeriesFilterOption().apply { title = "架空"; value = "10034" },
                AllSeriesFilterOption().apply { title = "机战"; value = "10035" },
                AllSeriesFilterOption().apply { title = "神魔"; value = "10036" },
                AllSeriesFilterOption().apply { title = "声控"; value = "10037" },
                AllSeriesFilterOption().apply { title = "运动"; value = "10038" },
                AllSeriesFilterOption().apply { title = "励志"; value = "10039" },
                AllSeriesFilterOption().apply { title = "音乐"; value = "10040" },
                AllSeriesFilterOption().apply { title = "推理"; value = "10041" },
                AllSeriesFilterOption().apply { title = "社团"; value = "10042" },
                AllSeriesFilterOption().apply { title = "智斗"; value = "10043" },
                AllSeriesFilterOption().apply { title = "催泪"; value = "10044" },
                AllSeriesFilterOption().apply { title = "美食"; value = "10045" },
                AllSeriesFilterOption().apply { title = "偶像"; value = "10046" },
                AllSeriesFilterOption().apply { title = "乙女"; value = "10047" },
                AllSeriesFilterOption().apply { title = "职场"; value = "10048" }
            )
        } else if (type == SeriesTypeEnum.Drama.type) {
            // The drama list mixes codes also used by other types (e.g. 10018, 10021, 10033,
            // 10050) with codes from 10078 to 10089 that appear only here. Like the anime list, it
            // is not in numeric order.
            listOf(
                AllSeriesFilterOption().apply { title = "全部风格"; value = "-1" },
                AllSeriesFilterOption().apply { title = "搞笑"; value = "10021" },
                AllSeriesFilterOption().apply { title = "奇幻"; value = "10018" },
                AllSeriesFilterOption().apply { title = "战争"; value = "10058" },
                AllSeriesFilterOption().apply { title = "武侠"; value = "10078" },
                AllSeriesFilterOption().apply { title = "青春"; value = "10079" },
                AllSeriesFilterOption().apply { title = "短剧"; value = "10103" },
                AllSeriesFilterOption().apply { title = "都市"; value = "10080" },
                AllSeriesFilterOption().apply { title = "古装"; value = "10081" },
                AllSeriesFilterOption().apply { title = "谍战"; value = "10082" },
                AllSeriesFilterOption().apply { title = "经典"; value = "10083" },
                AllSeriesFilterOption().apply { title = "情感"; value = "10084" },
                AllSeriesFilterOption().apply { title = "悬疑"; value = "10057" },
                AllSeriesFilterOption().apply { title = "励志"; value = "10039" },
                AllSeriesFilterOption().apply { title = "神话"; value = "10085" },
                AllSeriesFilterOption().apply { title = "穿越"; value = "10017" },
                AllSeriesFilterOption().apply { title = "年代"; value = "10086" },
                AllSeriesFilterOption().apply { title = "农村"; value = "10087" },
                AllSeriesFilterOption().apply { title = "刑侦"; value = "10088" },
                AllSeriesFilterOption().apply { title = "剧情"; value = "10050" },
                AllSeriesFilterOption().apply { title = "家庭"; value = "10061" },
                AllSeriesFilterOption().apply { title = "历史"; value = "10033" },
                AllSeriesFilterOption().apply { title = "军旅"; value = "10089" }
            )
        } else if (type == SeriesTypeEnum.Movie.type) {
            // The movie list draws mostly on the 10050 to 10064 block, starting with "10104", plus
            // the shared adaptation codes 10011 and 10012 that the anime list also uses.
            listOf(
                AllSeriesFilterOption().apply { title = "全部风格"; value = "-1" },
                AllSeriesFilterOption().apply { title = "短片"; value = "10104" },
                AllSeriesFilterOption().apply { title = "剧情"; value = "10050" },
                AllSeriesFilterOption().apply { title = "喜剧"; value = "10051" },
                AllSeriesFilterOption().apply { title = "爱情"; value = "10052" },
                AllSeriesFilterOption().apply { title = "动作"; value = "10053" },
                AllSeriesFilterOption().apply { title = "恐怖"; value = "10054" },
                AllSeriesFilterOption().apply { title = "科幻"; value = "10023" },
                AllSeriesFilterOption().apply { title = "犯罪"; value = "10055" },
                AllSeriesFilterOption().apply { title = "惊悚"; value = "10056" },
                AllSeriesFilterOption().apply { title = "悬疑"; value = "10057" },
                AllSeriesFilterOption().apply { title = "奇幻"; value = "10018" },
                AllSeriesFilterOption().apply { title = "战争"; value = "10058" },
                AllSeriesFilterOption().apply { title = "动画"; value = "10059" },
                AllSeriesFilterOption().apply { title = "传记"; value = "10060" },
                AllSeriesFilterOption().apply { title = "家庭"; value = "10061" },
                AllSeriesFilterOption().apply { title = "歌舞"; value = "10062" },
                AllSeriesFilterOption().apply { title = "历史"; value = "10033" },
                AllSeriesFilterOption().apply { title = "冒险"; value = "10032" },
                AllSeriesFilterOption().apply { title = "纪实"; value = "10063" },
                AllSeriesFilterOption().apply { title = "灾难"; value = "10064" },
                AllSeriesFilterOption().apply { title = "漫画改"; value = "10011" },
                AllSeriesFilterOption().apply { title = "小说改"; value = "10012" }
            )
        } else if (type == SeriesTypeEnum.Variety.type) {
            // The variety list uses codes in the 10090 to 10100 block, along with shared codes
            // such as 10040, 10045, 10048 and 10069. Its order is not numeric either: 10098 comes
            // before 10096.
            listOf(
                AllSeriesFilterOption().apply { title = "全部风格"; value = "-1" },
                AllSeriesFilterOption().apply { title = "音乐"; value = "10040" },
                AllSeriesFilterOption().apply { title = "访谈"; value = "10090" },
                AllSeriesFilterOption().apply { title = "脱口秀"; value = "10091" },
                AllSeriesFilterOption().apply { title = "真人秀"; value = "10092" },
                AllSeriesFilterOption().apply { title = "选秀"; value = "10094" },
                AllSeriesFilterOption().apply { title = "美食"; value = "10045" },
                AllSeriesFilterOption().apply { title = "旅游"; value = "10095" },
                AllSeriesFilterOption().apply { title = "晚会"; value = "10098" },
                AllSeriesFilterOption().apply { title = "演唱会"; value = "10096" },
                AllSeriesFilterOption().apply { title = "情感"; value = "10084" },
                AllSeriesFilterOption().apply { title = "喜剧"; value = "10051" },
                AllSeriesFilterOption().apply { title = "亲子"; value = "10097" },
                AllSeriesFilterOption().apply { title = "文化"; value = "10100" },
                AllSeriesFilterOption().apply { title = "职场"; value = "10048" },
                AllSeriesFilterOption().apply { title = "萌宠"; value = "10069" },
                AllSeriesFilterOption().apply { title = "养成"; value = "10099" }
            )
        }else if (type == SeriesTypeEnum.Documentary.type) {
            // The documentary list mainly uses codes 10065 to 10077, and its last entry uses
            // "-10". That is the only negative value in any style list besides "-1", so code that
            // reads style values as positive codes must allow for it.
            listOf(
                AllSeriesFilterOption().apply { title = "全部风格"; value = "-1" },
                AllSeriesFilterOption().apply { title = "历史"; value = "10033" },
                AllSeriesFilterOption().apply { title = "美食"; value = "10045" },
                AllSeriesFilterOption().apply { title = "人文"; value = "10065" },
                AllSeriesFilterOption().apply { title = "科技"; value = "10066" },
                AllSeriesFilterOption().apply { title = "探险"; value = "10067" },
                AllSeriesFilterOption().apply { title = "宇宙"; value = "10068" },
                AllSeriesFilterOption().apply { title = "萌宠"; value = "10069" },
                AllSeriesFilterOption().apply { title = "社会"; value = "10070" },
                AllSeriesFilterOption().apply { title = "动物"; value = "10071" },
                AllSeriesFilterOption().apply { title = "自然"; value = "10072" },
                AllSeriesFilterOption().apply { title = "医疗"; value = "10073" },
                AllSeriesFilterOption().apply { title = "军事"; value = "10074" },
                AllSeriesFilterOption().apply { title = "灾难"; value = "10064" },
                AllSeriesFilterOption().apply { title = "罪案"; value = "10075" },
                AllSeriesFilterOption().apply { title = "神秘"; value = "10076" },
                AllSeriesFilterOption().apply { title = "旅行"; value = "10077" },
                AllSeriesFilterOption().apply { title = "运动"; value = "10038" },
                AllSeriesFilterOption().apply { title = "电影"; value = "-10" }
            )
        }else{
            // Any other type, including Variety's and Documentary's neighbours that are not tested
            // above, gets only the unfiltered "-1" entry. The model from filterStyle then offers a
            // single choice.
            listOf(
                AllSeriesFilterOption().apply { title = "全部风格"; value = "-1" }
            )
        }
    }


    /**
     * Fixed producer entries. Values are codes from 1 to 14, each used once, listed in an order
     * that does not follow the numbers, after the "-1" entry.
     */
    fun genPublishOptions(): List<AllSeriesFilterOption> {
        return listOf(
            AllSeriesFilterOption().apply { title = "全部出品"; value = "-1" },
            AllSeriesFilterOption().apply { title = "央视"; value = "4" },
            AllSeriesFilterOption().apply { title = "BBC"; value = "1" },
            AllSeriesFilterOption().apply { title = "探索频道"; value = "7" },
            AllSeriesFilterOption().apply { title = "国家地理"; value = "14" },
            AllSeriesFilterOption().apply { title = "NHK"; value = "2" },
            AllSeriesFilterOption().apply { title = "历史频道"; value = "6" },
            AllSeriesFilterOption().apply { title = "卫视"; value = "8" },
            AllSeriesFilterOption().apply { title = "自制"; value = "9" },
            AllSeriesFilterOption().apply { title = "ITV"; value = "5" },
            AllSeriesFilterOption().apply { title = "SKY"; value = "3" },
            AllSeriesFilterOption().apply { title = "ZDF"; value = "10" },
            AllSeriesFilterOption().apply { title = "合作机构"; value = "11" },
            AllSeriesFilterOption().apply { title = "国内其他"; value = "12" },
            AllSeriesFilterOption().apply { title = "国外其他"; value = "13" }
        )
    }

}
