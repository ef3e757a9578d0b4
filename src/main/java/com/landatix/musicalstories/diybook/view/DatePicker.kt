/*
 * A LinearLayout picker that lets the user choose a date and time on three cyclic wheels: a date
 * wheel covering the 30 days starting today, an hour wheel and a minute wheel. Each wheel is
 * backed by a list built once at construction, and the wheel's current index reads straight into
 * that list. currentTime() combines the three selections into epoch milliseconds. setTime() stores
 * a minimum and a default delay, then moves the wheels to now plus the default delay. After any
 * wheel selection, a choice earlier than now plus the minimum delay snaps all three wheels to that
 * earliest allowed time through setMinTime().
 */
package com.landatix.musicalstories.diybook.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.interfaces.IPickerViewData
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.landatix.musicalstories.diybook.databinding.BookViewDatePickerBinding
import java.util.Calendar

class DatePicker @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null, defStyle: Int  = 0) : LinearLayout(context,attrs, defStyle) {
    //最小延时和默认延时时间
    private var minDelayTime: Long = 0
    /**
     * Both delays stay 0 until setTime() is called, so before then only selections earlier than
     * the current second are pushed forward.
     */
    private var  defaultDelayTime: Long = 0
    //根据反射拿databinding
    private val binding  = BookViewDatePickerBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        .invoke(null, LayoutInflater.from(context), this, true)
            as BookViewDatePickerBinding


    /**
     * Index 0 is the day the view was built; the list is not rebuilt, so it does not advance past
     * midnight.
     */
    private val dateList = (0 until 30).map { getFutureDate(it) }
    private val hourList = (0..23).map { HourModel(it) }
    private val minuteList = (0..59).map { MinuteModel(it) }
    /**
     * This block must follow the list properties, because initializers run in declaration order
     * and the init functions read the lists.
     */
    init {
        //初始化设置一个月时间选择器
        initDate()
        // 初始化小时时间选择器
        initHour()
        // 初始化分钟时间选择器
        initMinute()
    }
    // 获取position天后的年月日日期
    private fun getFutureDate(position: Int): DateModel {
        val calendar = Calendar.getInstance()
        // The default lenient Calendar normalizes overflow; for example, day 31 plus 1 in a 31-day
        // month becomes day 1 of the next month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar[Calendar.DAY_OF_MONTH] + position)
        // MONTH is 0-based and DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; getWeekCN
        // relies on that range.
        return DateModel(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH],calendar[Calendar.DAY_OF_WEEK])
    }

    // 当前选择的时间
    // 注意：date month的值最小为0，hour minute value值最小为0
    fun currentTime(): Long {
        val currentDate = dateList[binding.wheelViewDate.currentItem]
        val currentHour = hourList[binding.wheelViewHour.currentItem]
        val currentMinute = minuteList[binding.wheelViewMinute.currentItem]
        // set() with five fields leaves SECOND and MILLISECOND at the current instant's values, so
        // the result carries the current seconds.
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(
            currentDate.year,
            currentDate.month,
            currentDate.day,
            currentHour.hour,
            currentMinute.minute
        )
        return calendar.timeInMillis
    }

   /**
    * Hour and minute lookups always match because their lists cover every value. Only the date can
    * miss: a default delay of 40 days lies outside the 30-day list, so the date wheel falls back
    * to today while the hour and minute still follow the delayed time.
    */
   fun setTime(minDelayTime: Long, defaultDelayTime: Long){
       this.minDelayTime = minDelayTime
       this.defaultDelayTime = defaultDelayTime
       val default: Calendar = Calendar.getInstance()
       default.timeInMillis = System.currentTimeMillis() + defaultDelayTime

       val dateIndex = dateList.indexOfFirst {
           it.year == default[Calendar.YEAR] &&
                   it.month == default[Calendar.MONTH] &&
                   it.day == default[Calendar.DAY_OF_MONTH]
       }
       binding.wheelViewDate.currentItem = if (dateIndex == -1) 0 else dateIndex

       val hourIndex = hourList.indexOfFirst { it.hour == default[Calendar.HOUR_OF_DAY] }
       binding.wheelViewHour.currentItem = if (hourIndex == -1) 0 else hourIndex

       val minuteIndex = minuteList.indexOfFirst { it.minute == default[Calendar.MINUTE] }
       binding.wheelViewMinute.currentItem = if (minuteIndex == -1) 0 else minuteIndex
    }





    //以下默认时间显示范围，与时区有关
    //年月日
    private fun initDate() {
        // getItem returns null for an out-of-range index instead of throwing.
        val dateWheelAdapter = object : WheelAdapter<DateModel> {
            override fun getItemsCount(): Int = dateList.size
            override fun getItem(index: Int): DateModel? = dateList.getOrNull(index)
            override fun indexOf(o: DateModel?): Int = dateList.indexOf(o)
        }
        // Because the wheel is cyclic, scrolling past the 30th day wraps back to today.
        binding.wheelViewDate.setCyclic(true)
        binding.wheelViewDate.adapter = dateWheelAdapter
        binding.wheelViewDate.setOnItemSelectedListener(object : OnItemSelectedListener{
            override fun onItemSelected(index: Int) {
                // The comparison uses whole seconds. For example, at 10:00:30 with minDelayTime of
                // 5 minutes, picking 10:03 today gives 10:03:30, which is before 10:05:30, so the
                // wheels jump to 10:05.
                if (currentTime()/1000 < (System.currentTimeMillis() + minDelayTime)/1000){
                    setMinTime()
                }
            }

        })
    }

    private fun initHour() {
        val hourWheelAdapter = object : WheelAdapter<HourModel> {
            override fun getItemsCount(): Int = hourList.size
            override fun getItem(index: Int): HourModel? = hourList.getOrNull(index)
            override fun indexOf(o: HourModel?): Int = hourList.indexOf(o)
        }
        binding.wheelViewHour.setCyclic(true)
        binding.wheelViewHour.adapter = hourWheelAdapter
        binding.wheelViewHour.setOnItemSelectedListener(object : OnItemSelectedListener{
            override fun onItemSelected(index: Int) {
                if (currentTime() /1000< (System.currentTimeMillis() + minDelayTime)/1000){
                    setMinTime()
                }
            }

        })
    }

    private fun initMinute() {
        val minuteWheelAdapter = object : WheelAdapter<MinuteModel> {
            override fun getItemsCount(): Int = minuteList.size
            override fun getItem(index: Int): MinuteModel? = minuteList.getOrNull(index)
            override fun indexOf(o: MinuteModel?): Int = minuteList.indexOf(o)
        }
        binding.wheelViewMinute.setCyclic(true)
        binding.wheelViewMinute.adapter = minuteWheelAdapter
        binding.wheelViewMinute.setOnItemSelectedListener(object : OnItemSelectedListener{
            override fun onItemSelected(index: Int) {
                if (currentTime()/1000 < (System.currentTimeMillis() + minDelayTime)/1000){

                    setMinTime()
                }
            }
        })
    }

    /**
     * Uses the same lookup-and-fallback logic as setTime(), based on minDelayTime, and leaves the
     * stored delays unchanged. If the minimum delay lands beyond the 30-day list, the date wheel
     * resets to index 0.
     */
    private fun setMinTime()
    {
        val default: Calendar = Calendar.getInstance()
        default.timeInMillis = System.currentTimeMillis() + minDelayTime

        val dateIndex = dateList.indexOfFirst {
            it.year == default[Calendar.YEAR] &&
                    it.month == default[Calendar.MONTH] &&
                    it.day == default[Calendar.DAY_OF_MONTH]
        }
        binding.wheelViewDate.currentItem = if (dateIndex == -1) 0 else dateIndex

        val hourIndex = hourList.indexOfFirst { it.hour == default[Calendar.HOUR_OF_DAY] }
        binding.wheelViewHour.currentItem = if (hourIndex == -1) 0 else hourIndex

        val minuteIndex = minuteList.indexOfFirst { it.minute == default[Calendar.MINUTE] }
        binding.wheelViewMinute.currentItem = if (minuteIndex == -1) 0 else minuteIndex


    }
    // 时间对应的值
    private data class DateModel(val year: Int, val month: Int, val day: Int,val week: Int) :
        IPickerViewData {
        /**
         * The "today" check uses the date at display time, not at construction, so after midnight
         * index 0 shows a weekday label instead of "today".
         */
        override fun getPickerViewText(): String {
            // 今天显示
            val today = Calendar.getInstance()
            return if (year == today[Calendar.YEAR] && month == today[Calendar.MONTH] && day == today[Calendar.DAY_OF_MONTH]) {
                // month + 1 converts the 0-based Calendar month; the month is zero-padded but the
                // day is not.
                String.format("%d-%02d-%d 今天", year, month + 1,day)
            } else {
                String.format("%d-%02d-%d %s", year, month + 1,day,getWeekCN(week))
            }

        }

        /**
         * Maps Calendar.DAY_OF_WEEK values 1..7, with Sunday first, to weekday labels; any other
         * value gives an empty string.
         */
        private fun getWeekCN(weekday: Int):String{

            return  when (weekday){
                1 -> "周日"
                2 -> "周一"
                3 -> "周二"
                4 -> "周三"
                5 -> "周四"
                6 -> "周五"
                7 -> "周六"
                else -> ""
            }


        }

    }

    /**
     * As a data class, HourModel compares by value, so the adapter's indexOf finds equal
     * instances.
     */
    private data class HourModel(val hour: Int) : IPickerViewData {
        override fun getPickerViewText(): String {
            return String.format("%02d时", hour)
        }
    }

    /**
     * Labels are zero-padded to two digits; for example, 5 becomes "05分".
     */
    private data class MinuteModel(val minute: Int) : IPickerViewData {
        override fun getPickerViewText(): String {
            return String.format("%02d分", minute)
        }
    }
}
