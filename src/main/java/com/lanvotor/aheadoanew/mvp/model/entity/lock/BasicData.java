/*
 * Holds a record made of a type string, a numeric id, a name and one nested InfoBean, each kept in
 * a private field with a plain getter and setter. InfoBean bundles a large set of further values
 * that mix int, String and Object fields. Neither class validates, copies or links its values:
 * what a caller sets is exactly what the matching getter later returns. Neither class declares a
 * constructor, so objects start with default values and are filled through the setters.
 */
package com.lanvotor.aheadoanew.mvp.model.entity.lock;

/**
 * A new instance has dataType, name and info set to null and id set to 0 until the setters are
 * called.
 */
public class BasicData {

    /**
     * Kept as free text; nothing here limits it to a fixed set of values, so code comparing it
     * must match the stored text exactly.
     */
    private String dataType;
    /**
     * A primitive int, so an id that was never set reads as 0 and cannot be told apart from an id
     * that really is 0.
     */
    private int id;
    /**
     * Independent of InfoBean's own name field; setting one leaves the other unchanged.
     */
    private String name;
    /**
     * Stays null until setInfo is called, so a chain such as getInfo().getName() on a fresh object
     * throws NullPointerException.
     */
    private InfoBean info;

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored InfoBean instance itself, so changes made through the returned object are
     * seen by every other holder of this BasicData.
     */
    public InfoBean getInfo() {
        return info;
    }

    /**
     * Replaces the stored reference; passing null clears it, and an earlier InfoBean is no longer
     * reachable through this object.
     */
    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Static nested, so it can be built with new BasicData.InfoBean() without an outer BasicData;
     * it declares no constructor and has only accessors.
     */
    public static class InfoBean {

        /**
         * The int fields of InfoBean (this one, institutionallevel, institutionalattributes,
         * uppergenus, empid, delflag, ordernumber, category and employeeid) default to 0 when
         * never set, so 0 also stands for a missing value.
         */
        private int institutionsid;
        private String institutionsname;
        private int institutionallevel;
        private int institutionalattributes;
        /**
         * Declared as Object, so it can hold a value of any type or null; a reader must check its
         * type with instanceof before casting, or the cast fails with ClassCastException.
         */
        private Object numberfixedposts;
        /**
         * String fields start as null, not as empty text, so a caller should check for null, or
         * call equals on a literal, before comparing.
         */
        private String fixedtelephone;
        private String email;
        private int uppergenus;
        /**
         * Typed Object like numberfixedposts, so whatever structure is stored here is not checked
         * or converted by this class.
         */
        private Object subordinates;
        private String weixingpublicnumber;
        private String websiteaddress;
        private String jobdescriptions;
        /**
         * Of officelocation, officelocationPositiondescription and officelocationGps, only the
         * description is a String; the other two are Object, so their form depends on whoever sets
         * them.
         */
        private Object officelocation;
        private String officelocationPositiondescription;
        private Object officelocationGps;
        /**
         * empid and employeeid are two separate int fields; nothing in this class keeps them equal
         * or derives one from the other.
         */
        private int empid;
        private Object createdatetime;
        /**
         * A plain int with no range check, so any value passed to setDelflag, including negatives,
         * is stored as given.
         */
        private int delflag;
        private Object reserveone;
        private Object reservetwo;
        /**
         * Only stored and returned; nothing in this class sorts or compares objects by this value.
         */
        private int ordernumber;
        private int category;
        private String principal;
        private String deputy;
        private String leaders;
        private String charge;
        private int employeeid;
        /**
         * Separate from BasicData.name; the two fields can hold different values.
         */
        private String name;
        /**
         * Every field from here to the end of the list is typed Object, so each accepts any value
         * or null and its getter returns it without a cast.
         */
        private Object password;
        private Object sex;
        private Object duty;
        private Object managerflag;
        private Object mobile;
        private Object tel;
        private Object officeaddress;
        private Object officegps;
        private Object officeroomid;
        private Object post;
        private Object indate;
        private Object idno;
        private Object state;
        private Object major;
        private Object employeetype;
        private Object fullTime;
        private Object businesstype;
        private Object departmentcode;
        /**
         * reserve1 and reserve2 are separate fields from reserveone and reservetwo; the four share
         * no storage.
         */
        private Object reserve1;
        private Object reserve2;
        private Object birthday;
        private Object nation;
        private Object department;
        private Object hometel;
        private Object officebeidou;
        private Object homeaddress;
        private Object homegps;
        private Object homebeidou;
        private Object political;
        private Object nativeplace;
        private Object fmember;
        private Object resume;
        private Object eduction;
        private Object school;
        private Object photoname;
        private Object ismuch;
        private Object teachertype;

        /**
         * Each accessor in InfoBean follows the same pattern: the getter returns the field
         * directly and the setter assigns it, with no null, range or format checks.
         */
        public int getInstitutionsid() {
            return institutionsid;
        }

        public void setInstitutionsid(int institutionsid) {
            this.institutionsid = institutionsid;
        }

        public String getInstitutionsname() {
            return institutionsname;
        }

        public void setInstitutionsname(String institutionsname) {
            this.institutionsname = institutionsname;
        }

        public int getInstitutionallevel() {
            return institutionallevel;
        }

        public void setInstitutionallevel(int institutionallevel) {
            this.institutionallevel = institutionallevel;
        }

        public int getInstitutionalattributes() {
            return institutionalattributes;
        }

        public void setInstitutionalattributes(int institutionalattributes) {
            this.institutionalattributes = institutionalattributes;
        }

        /**
         * Returns the stored reference as Object; a caller that expects a particular type, for
         * example a String, has to check and cast the result itself.
         */
        public Object getNumberfixedposts() {
            return numberfixedposts;
        }

        public void setNumberfixedposts(Object numberfixedposts) {
            this.numberfixedposts = numberfixedposts;
        }

        public String getFixedtelephone() {
            return fixedtelephone;
        }

        public void setFixedtelephone(String fixedtelephone) {
            this.fixedtelephone = fixedtelephone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public int getUppergenus() {
            return uppergenus;
        }

        public void setUppergenus(int uppergenus) {
            this.uppergenus = uppergenus;
        }

        public Object getSubordinates() {
            return subordinates;
        }

        public void setSubordinates(Object subordinates) {
            this.subordinates = subordinates;
        }

        public String getWeixingpublicnumber() {
            return weixingpublicnumber;
        }

        public void setWeixingpublicnumber(String weixingpublicnumber) {
            this.weixingpublicnumber = weixingpublicnumber;
        }

        public String getWebsiteaddress() {
            return websiteaddress;
        }

        public void setWebsiteaddress(String websiteaddress) {
            this.websiteaddress = websiteaddress;
        }

        public String getJobdescriptions() {
            return jobdescriptions;
        }

        public void setJobdescriptions(String jobdescriptions) {
            this.jobdescriptions = jobdescriptions;
        }

        public Object getOfficelocation() {
            return officelocation;
        }

        public void setOfficelocation(Object officelocation) {
            this.officelocation = officelocation;
        }

        /**
         * The accessor name keeps the mixed case of its field, so code that finds accessors by
         * name must use this exact spelling.
         */
        public String getOfficelocationPositiondescription() {
            return officelocationPositiondescription;
        }

        public void setOfficelocationPositiondescription(String officelocationPositiondescription) {
            this.officelocationPositiondescription = officelocationPositiondescription;
        }

        public Object getOfficelocationGps() {
            return officelocationGps;
        }

        public void setOfficelocationGps(Object officelocationGps) {
            this.officelocationGps = officelocationGps;
        }

        public int getEmpid() {
            return empid;
        }

        public void setEmpid(int empid) {
            this.empid = empid;
        }

        /**
         * Returns an Object rather than a date type; this class does not parse or convert the
         * value.
         */
        public Object getCreatedatetime() {
            return createdatetime;
        }

        public void setCreatedatetime(Object createdatetime) {
            this.createdatetime = createdatetime;
        }

        /**
         * Returns the int exactly as set, or 0 if setDelflag was never called.
         */
        public int getDelflag() {
            return delflag;
        }

        public void setDelflag(int delflag) {
            this.delflag = delflag;
        }

        public Object getReserveone() {
            return reserveone;
        }

        public void setReserveone(Object reserveone) {
            this.reserveone = reserveone;
        }

        public Object getReservetwo() {
            return reservetwo;
        }

        public void setReservetwo(Object reservetwo) {
            this.reservetwo = reservetwo;
        }

        public int getOrdernumber() {
            return ordernumber;
        }

        public void setOrdernumber(int ordernumber) {
            this.ordernumber = ordernumber;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public String getPrincipal() {
            return principal;
        }

        public void setPrincipal(String principal) {
            this.principal = principal;
        }

        public String getDeputy() {
            return deputy;
        }

        public void setDeputy(String deputy) {
            this.deputy = deputy;
        }

        public String getLeaders() {
            return leaders;
        }

        public void setLeaders(String leaders) {
            this.leaders = leaders;
        }

        public String getCharge() {
            return charge;
        }

        public void setCharge(String charge) {
            this.charge = charge;
        }

        public int getEmployeeid() {
            return employeeid;
        }

        public void setEmployeeid(int employeeid) {
            this.employeeid = employeeid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the stored object unchanged; neither this getter nor its setter transforms the
         * value.
         */
        public Object getPassword() {
            return password;
        }

        public void setPassword(Object password) {
            this.password = password;
        }

        public Object getSex() {
            return sex;
        }

        public void setSex(Object sex) {
            this.sex = sex;
        }

        public Object getDuty() {
            return duty;
        }

        public void setDuty(Object duty) {
            this.duty = duty;
        }

        public Object getManagerflag() {
            return managerflag;
        }

        public void setManagerflag(Object managerflag) {
            this.managerflag = managerflag;
        }

        public Object getMobile() {
            return mobile;
        }

        public void setMobile(Object mobile) {
            this.mobile = mobile;
        }

        public Object getTel() {
            return tel;
        }

        public void setTel(Object tel) {
            this.tel = tel;
        }

        public Object getOfficeaddress() {
            return officeaddress;
        }

        public void setOfficeaddress(Object officeaddress) {
            this.officeaddress = officeaddress;
        }

        public Object getOfficegps() {
            return officegps;
        }

        public void setOfficegps(Object officegps) {
            this.officegps = officegps;
        }

        public Object getOfficeroomid() {
            return officeroomid;
        }

        public void setOfficeroomid(Object officeroomid) {
            this.officeroomid = officeroomid;
        }

        /**
         * Object-typed like its neighbours, so null here can mean either never set or set to null,
         * and the two cases cannot be told apart.
         */
        public Object getPost() {
            return post;
        }

        public void setPost(Object post) {
            this.post = post;
        }

        public Object getIndate() {
            return indate;
        }

        public void setIndate(Object indate) {
            this.indate = indate;
        }

        public Object getIdno() {
            return idno;
        }

        public void setIdno(Object idno) {
            this.idno = idno;
        }

        public Object getState() {
            return state;
        }

        public void setState(Object state) {
            this.state = state;
        }

        public Object getMajor() {
            return major;
        }

        public void setMajor(Object major) {
            this.major = major;
        }

        public Object getEmployeetype() {
            return employeetype;
        }

        public void setEmployeetype(Object employeetype) {
            this.employeetype = employeetype;
        }

        /**
         * Named from the camel-cased field fullTime, unlike most lower-case neighbours; code that
         * finds accessors by name must match this case.
         */
        public Object getFullTime() {
            return fullTime;
        }

        public void setFullTime(Object fullTime) {
            this.fullTime = fullTime;
        }

        public Object getBusinesstype() {
            return businesstype;
        }

        public void setBusinesstype(Object businesstype) {
            this.businesstype = businesstype;
        }

        public Object getDepartmentcode() {
            return departmentcode;
        }

        public void setDepartmentcode(Object departmentcode) {
            this.departmentcode = departmentcode;
        }

        /**
         * Reads reserve1, which is unrelated to getReserveone despite the similar name.
         */
        public Object getReserve1() {
            return reserve1;
        }

        public void setReserve1(Object reserve1) {
            this.reserve1 = reserve1;
        }

        public Object getReserve2() {
            return reserve2;
        }

        public void setReserve2(Object reserve2) {
            this.reserve2 = reserve2;
        }

        /**
         * Returns Object; any formatting or parsing of this value has to happen outside this
         * class.
         */
        public Object getBirthday() {
            return birthday;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public Object getNation() {
            return nation;
        }

        public void setNation(Object nation) {
            this.nation = nation;
        }

        public Object getDepartment() {
            return department;
        }

        public void setDepartment(Object department) {
            this.department = department;
        }

        public Object getHometel() {
            return hometel;
        }

        public void setHometel(Object hometel) {
            this.hometel = hometel;
        }

        public Object getOfficebeidou() {
            return officebeidou;
        }

        public void setOfficebeidou(Object officebeidou) {
            this.officebeidou = officebeidou;
        }

        public Object getHomeaddress() {
            return homeaddress;
        }

        public void setHomeaddress(Object homeaddress) {
            this.homeaddress = homeaddress;
        }

        /**
         * Returns the stored Object; homegps and officegps are separate fields that can hold
         * different values.
         */
        public Object getHomegps() {
            return homegps;
        }

        public void setHomegps(Object homegps) {
            this.homegps = homegps;
        }

        public Object getHomebeidou() {
            return homebeidou;
        }

        public void setHomebeidou(Object homebeidou) {
            this.homebeidou = homebeidou;
        }

        public Object getPolitical() {
            return political;
        }

        public void setPolitical(Object political) {
            this.political = political;
        }

        public Object getNativeplace() {
            return nativeplace;
        }

        public void setNativeplace(Object nativeplace) {
            this.nativeplace = nativeplace;
        }

        public Object getFmember() {
            return fmember;
        }

        public void setFmember(Object fmember) {
            this.fmember = fmember;
        }

        public Object getResume() {
            return resume;
        }

        public void setResume(Object resume) {
            this.resume = resume;
        }

        public Object getEduction() {
            return eduction;
        }

        public void setEduction(Object eduction) {
            this.eduction = eduction;
        }

        public Object getSchool() {
            return school;
        }

        public void setSchool(Object school) {
            this.school = school;
        }

        public Object getPhotoname() {
            return photoname;
        }

        public void setPhotoname(Object photoname) {
            this.photoname = photoname;
        }

        public Object getIsmuch() {
            return ismuch;
        }

        public void setIsmuch(Object ismuch) {
            this.ismuch = ismuch;
        }

        /**
         * Last accessor pair of InfoBean; like the others, it only reads the field and performs no
         * conversion.
         */
        public Object getTeachertype() {
            return teachertype;
        }

        public void setTeachertype(Object teachertype) {
            this.teachertype = teachertype;
        }
    }
}
