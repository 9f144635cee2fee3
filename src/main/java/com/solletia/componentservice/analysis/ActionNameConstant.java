/*
 * Collects parm_ codes; each value is its constant name lowercased, and the PARAM_ prefix still
 * maps to parm_, not param_.
 */
package com.solletia.componentservice.analysis;

public interface ActionNameConstant {
    String PARM_YX220108 = "parm_yx220108";
    String PARM_H220322A = "parm_h220322a";
    String PARM_H220323A = "parm_h220323a";
    String PARAM_H220215A = "parm_h220215a";
    String PARAM_H220113A = "parm_h220113a";
    String PARAM_H211223A = "parm_h211223a";
    String PARAM_H211209A = "parm_h211209a";
    String PARAM_H210315A = "parm_h210315a";

    String PARM_H220419A = "parm_h220419a";
}
