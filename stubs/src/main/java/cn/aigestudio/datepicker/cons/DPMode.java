// Stand-in for DatePicker (cn.aigestudio.datepicker, not served by the registry): only what this project calls.
package cn.aigestudio.datepicker.cons;

/** How many dates a month view lets the user pick. */
public enum DPMode {
    SINGLE, MULTIPLE, NONE
}
