/*
 * Work report item nesting two beans: SchoolInstitutionsBean with the department name, and
 * ReportBean with period, release date and content, all read-only strings.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

/**
 * 工作简报：所属部门与简报内容。
 */
public class WorkEntity {

    private SchoolInstitutionsBean schoolInstitutions;
    private ReportBean report;

    /**
     * Either nested bean stays null when not filled, so check it before calling its getters.
     */
    public SchoolInstitutionsBean getSchoolInstitutions() {
        return schoolInstitutions;
    }

    public ReportBean getReport() {
        return report;
    }

    public static class SchoolInstitutionsBean {

        private String institutionsname;

        public String getInstitutionsname() {
            return institutionsname;
        }
    }

    public static class ReportBean {

        private String period;
        private String releaseDate;
        private String content;

        public String getPeriod() {
            return period;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public String getContent() {
            return content;
        }
    }
}
