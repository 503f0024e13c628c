/* Stand-in for XUpdate's IUpdateParser (library not served; the old shape with parseJson only). */
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateParser {
    UpdateEntity parseJson(String json) throws Exception;
}
