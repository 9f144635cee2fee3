package com.solletia.tracker.vo;

/**
 * Answer of base/citysite/post-verify-jump: whether the current city site is still shown and,
 * when the city went offline in favour of another, the city to switch to (null otherwise).
 */
public class CitySiteVerifyVo {
    /** 1 when the current city site is shown; any other value means it went offline. */
    private int cityIsShow;
    private JumpCity jumpCity;

    public int getCityIsShow() {
        return cityIsShow;
    }

    public void setCityIsShow(int cityIsShow) {
        this.cityIsShow = cityIsShow;
    }

    public JumpCity getJumpCity() {
        return jumpCity;
    }

    public void setJumpCity(JumpCity jumpCity) {
        this.jumpCity = jumpCity;
    }

    /**
     * The city site the app moves to.
     */
    public static class JumpCity {
        private long jumpCityId;
        private String jumpCityName;
        private String jumpCityShowName;

        public long getJumpCityId() {
            return jumpCityId;
        }

        public void setJumpCityId(long jumpCityId) {
            this.jumpCityId = jumpCityId;
        }

        public String getJumpCityName() {
            return jumpCityName;
        }

        public void setJumpCityName(String jumpCityName) {
            this.jumpCityName = jumpCityName;
        }

        public String getJumpCityShowName() {
            return jumpCityShowName;
        }

        public void setJumpCityShowName(String jumpCityShowName) {
            this.jumpCityShowName = jumpCityShowName;
        }
    }
}
