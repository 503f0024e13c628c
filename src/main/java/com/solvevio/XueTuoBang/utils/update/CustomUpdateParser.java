/*
 * Maps the server's update-check JSON onto XUpdate's UpdateEntity: the reply is parsed into
 * AppUpdateResult, its response fields are copied into this parser's fields, and updateType
 * decides whether an update exists and whether it is forced.
 */
package com.solvevio.XueTuoBang.utils.update;

import com.solvevio.XueTuoBang.mine.entity.AppUpdateEntity;
import com.solvevio.XueTuoBang.mine.entity.AppUpdateResult;
import com.solvevio.XueTuoBang.utils.JsonUtil;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;

public class CustomUpdateParser implements IUpdateParser {

    private boolean isForceUpdate;
    private String updateType, editionNum, editionName, editionDes, downUrl;

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        AppUpdateResult updateResult = JsonUtil.fromJson(json, AppUpdateResult.class);
        if (updateResult != null){
            AppUpdateEntity entity = updateResult.getResponse();
            editionNum = entity.getEditionNum();//升级版本号
            editionName = entity.getEditionName();//升级版本号，字符串,
            editionDes = entity.getEditionDes();//更新内容
            downUrl = entity.getDownUrl();//新包下载地址
            updateType = entity.getUpdateType();//0不更新，1强制更新，其他为普通更新
            // Only "1" forces; "0" means no update, and any other value, null included, gives an
            // ordinary update that still cannot be ignored.
            isForceUpdate = "1".equals(updateType);
            // The size is a fixed number, not read from the reply.
            return new UpdateEntity()
                    .setHasUpdate(!"0".equals(updateType))//是否有新版本
                    .setIsIgnorable(false)//是否可忽略更新
                    .setForce(isForceUpdate)//是否强制更新
                    .setVersionName(editionName)//版本名称
                    .setUpdateContent(editionDes)//更新内容
                    .setDownloadUrl(downUrl)//下载地址
                    .setSize(26240);//文件大小（单位：kb）
        }else {
            return null;
        }
    }
}
