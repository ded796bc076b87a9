/*
 * Holds the projects and replacement parts that have been selected, so they can travel in a Parcel
 * or be serialized. The update and remove methods edit the two lists in place. They match projects
 * by equals and parts by showPartId, and do nothing when a list is null or nothing matches.
 * writeToParcel and createFromParcel share one layout per list: an int flag, then the size and
 * each element. Projects come first and replacements second, so the two methods must change
 * together.
 */
package app.order

import android.os.Parcel
import android.os.Parcelable
import app.util.LogUtils
import com.elsavel.haoche.bean.SelectProject
import com.elsavel.haoche.bean.SelectReplacement
import com.elsavel.haoche.bean.response.ProjectResponse
import com.elsavel.haoche.bean.response.ReplacementResponse
import java.io.Serializable

data class SelectProjectOrPartResult(
    var selectProjectList: ArrayList<SelectProject>? = null,
    var selectReplacementList: ArrayList<SelectReplacement>? = null
) : Serializable, Parcelable{
    /**
     * Used only as the log tag in updateReplacementInProject.
     */
    private val resultName = "SelectProjectOrPartResult"
    /**
     * True when each list is either null or empty, so null and empty lists count the same.
     */
    fun isEmpty(): Boolean {
        return selectProjectList.isNullOrEmpty() && selectReplacementList.isNullOrEmpty()
    }

    /**
     * Replaces every entry whose showPartId equals edit's, not just the first; a null edit changes
     * nothing.
     */
    fun updateReplacement(edit: ReplacementResponse?){
        selectReplacementList?.forEachIndexed { index, it ->
            if (edit != null && it.showPartId() == edit.showPartId()) {
                // 仅在 edit 不为 null 时写入
                @Suppress("UNCHECKED_CAST")
                (selectReplacementList as ArrayList<SelectReplacement?>?)?.set(index, edit)
            }
        }
    }

    /**
     * Finds editProject by equals and puts project at that index; nothing changes when editProject
     * is absent or either argument is null.
     */
    fun updateProject(editProject: SelectProject?, project: ProjectResponse?){
        if (editProject == null) return
        val index = selectProjectList?.indexOf(editProject)
        if (index != null && index >= 0) {
            project?.let {
                selectProjectList?.set(index, project)
            }
        }
    }

    /**
     * Locates the project by equals, then replaces every element of its displayProjectList equal
     * to replacement with newReplacement. This only has an effect when displayProjectList returns
     * an ArrayList; otherwise the safe cast yields null and the list is left alone.
     */
    fun updateReplacementInProject(editProject: SelectProject?, replacement: SelectReplacement?, newReplacement: ReplacementResponse?){
        if (editProject == null) return
        val projectIndex = selectProjectList?.indexOf(editProject)
        if (projectIndex != null && projectIndex >= 0) {
            val project = selectProjectList!![projectIndex]
            // Logs the equals comparison between the stored entry and editProject.
            LogUtils.logVerboseWithTag(resultName,"editProject = ${editProject == project}")
            (project.displayProjectList() as? ArrayList<SelectReplacement>)?.let { list ->
                list.forEachIndexed { index, it ->
                    if (replacement == it) newReplacement?.let {
                        list.set(index, it)
                    }
                }
            }
        }
    }

    /**
     * 从已选项目中删除项目
     */
    fun removeProject(project: SelectProject?) {
        // indexOf compares with equals and stops at the first match, so with duplicates only one
        // entry is removed.
        val index = selectProjectList?.indexOf(project)
        if (project!= null && index != null) {
            if (index >= 0) {
                selectProjectList?.removeAt(index)
            }
        }
    }
    /**
     *    删除已选配件
     */
    fun removeReplacement(replacement: ReplacementResponse?) {
        // The loop keeps overwriting index, so with several matches only the last one is removed;
        // -1 means no match.
        var index = -1
        selectReplacementList?.forEachIndexed { i, selectReplacement ->
            if (selectReplacement.showPartId() == replacement?.showPartId()) {
                index = i
            }
        }
        if (index < 0) return
        selectReplacementList?.removeAt(index)
    }


    companion object CREATOR : Parcelable.Creator<SelectProjectOrPartResult> {
        override fun createFromParcel(parcel: Parcel): SelectProjectOrPartResult {
            // step2: 读取列表是否存在的标志
            val selectProjectCount = parcel.readInt()
            // step3: 读取列表长度及元素
            val selectProjectListExistFlag = if (selectProjectCount == 0) null else {
                // Reached only when the flag was non-zero; writeToParcel writes 1 there even for
                // an empty list, so an empty list comes back empty, not null. Example: projects
                // [a, b] with null replacements are written as 1, 2, a, b, 0 and read back in that
                // order.
                val readInt = parcel.readInt()
                ArrayList<SelectProject>(readInt).apply {
                    repeat(readInt) {
                        // Elements are read with this class's class loader, so their classes must
                        // be loadable from it.
                        this.add(parcel.readParcelable(SelectProjectOrPartResult::class.java.classLoader))
                    }
                }
            }

            // step4: 读取另一个列表是否存在的标志
            val replacementCount = parcel.readInt()
            // step5: 读取另一个列表长度及元素
            val selectReplacementList = if (replacementCount == 0) null else {
               // Same flag, size and element layout as the project list, read second because
               // writeToParcel writes replacements second.
               val readInt = parcel.readInt()
                ArrayList<SelectReplacement>(readInt).apply {
                    repeat(readInt) {
                        this.add(parcel.readParcelable(SelectProjectOrPartResult::class.java.classLoader))
                    }
                }
            }
            // step6 通过数据重建对象
            return SelectProjectOrPartResult(selectProjectListExistFlag, selectReplacementList)
        }

        override fun newArray(size: Int): Array<SelectProjectOrPartResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // step1: 接收数据的对象写入数据
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Copied to a local so the smart cast holds across the null check on the mutable property.
        val list = selectProjectList
        if (list == null) {
            out.writeInt(0)
        }else {
            // Flag 1 marks a present list, even an empty one, which createFromParcel rebuilds with
            // size 0.
            out.writeInt(1)
            out.writeInt(list.size)
            list.forEach {
                out.writeParcelable(it, flags)
            }
        }

        val replacementList = selectReplacementList
        if (replacementList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(replacementList.size)
            replacementList.forEach {
                out.writeParcelable(it, flags)
            }
        }
    }

}
