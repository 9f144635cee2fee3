package com.solletia.push.contants;

/**
 * 推送环境，决定推送服务的主机地址（未配置 baseUrl 时）
 */
public enum EnvironmentMode {
    DEBUG,
    BETA,
    RELEASE
}
