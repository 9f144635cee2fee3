// Stand-in for Alipay's security-center BaseResult (com.alipay.tscenter; a vendor class that cannot be had here): the project only extends it and uses it as a type argument.
package com.alipay.tscenter.biz.rpc.vkeydfp.result;

import java.io.Serializable;

/** Plain base class of a server result; it carries no fields of its own. */
public class BaseResult implements Serializable {
}
