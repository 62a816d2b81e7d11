package com.lq.enjoysound.adapter.my;

import android.content.Context;

import com.lq.enjoysound.R;
import com.lq.enjoysound.bean.StudentBean;

import java.util.List;

/**
 * Result rows of the student search: StudentAdapter's rows with the search row layout.
 */
public class SearchStudentAdapter extends StudentAdapter {
    public SearchStudentAdapter(List<StudentBean> list, Context context) {
        super(list, context, R.layout.item_search_student);
    }
}
