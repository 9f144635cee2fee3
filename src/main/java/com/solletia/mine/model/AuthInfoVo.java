/*
 * Pairs an int code with a nested AuthInfo that holds a nickname and a user id, both kept as
 * strings.
 */
package com.solletia.mine.model;

import lombok.Data;

@Data
public class AuthInfoVo {
    private AuthInfo authInfoDTO;
    private int code;

    public AuthInfo getAuthInfoDTO() {
        return authInfoDTO;
    }

    public int getCode() {
        return code;
    }

    public void setAuthInfoDTO(AuthInfo authInfoDTO) {
        this.authInfoDTO = authInfoDTO;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Data
    public class AuthInfo{
        private String nickName;
        private String userId;

        public String getNickName() {
            return nickName;
        }

        public String getUserId() {
            return userId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
