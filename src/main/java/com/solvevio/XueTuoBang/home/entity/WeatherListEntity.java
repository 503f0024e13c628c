/*
 * Ski-area weather record: id and name at the top level, with conditions nested as
 * briefcondition.data.condition. Reading the temperature takes
 * getBriefcondition().getData().getCondition().getTemp(), and each step returns null when that
 * level was never filled.
 */
package com.solvevio.XueTuoBang.home.entity;

public class WeatherListEntity {
    private int skiAreasId;
    private String skiAreasName;
    private BriefconditionBean briefcondition;

    public int getSkiAreasId() {
        return skiAreasId;
    }

    public String getSkiAreasName() {
        return skiAreasName;
    }

    public BriefconditionBean getBriefcondition() {
        return briefcondition;
    }

    public static class BriefconditionBean {
        private DataBean data;

        public DataBean getData() {
            return data;
        }
    }

    public static class DataBean {
        private ConditionBean condition;

        public ConditionBean getCondition() {
            return condition;
        }
    }

    /**
     * Condition text, icon, temperature and wind are all strings, so numeric use such as comparing
     * temperatures needs parsing first.
     */
    public static class ConditionBean {
        private String condition;
        private String icon;
        private String temp;
        private String windDir;
        private String windLevel;

        public String getCondition() {
            return condition;
        }

        public String getIcon() {
            return icon;
        }

        public String getTemp() {
            return temp;
        }

        public String getWindDir() {
            return windDir;
        }

        public String getWindLevel() {
            return windLevel;
        }
    }
}
