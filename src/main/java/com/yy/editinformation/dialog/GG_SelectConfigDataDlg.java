/*
 * Holds only the callback interface that returns the chosen type together with the chosen strings.
 */
package com.yy.editinformation.dialog;

import java.util.List;

/**
 * 资料多选（兴趣 9、个性标签 10）的选择结果
 */
public class GG_SelectConfigDataDlg {

    public interface OnSelectFinishListener {
        void selectFinish(int type, List<String> dataList);
    }
}
