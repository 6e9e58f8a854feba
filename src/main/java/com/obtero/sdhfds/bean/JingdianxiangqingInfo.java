/*
 * The root keeps code, timestamp, version, result and message as text, plus one poiinfo branch
 * that holds everything else. PoiinfoBean fans out to pic (a cover and a gallery list), rti
 * (reviews), spec (mining_shape), base (names, address, geodata, shop_info), src_info (mostly
 * untyped slots) and the deep list, whose entries carry media, travels and picture lists of their
 * own. No method reads one field to compute another, and no two types share a supertype besides
 * Object. Each value is therefore reached only by walking getters from the root, and any step may
 * return null.
 */
package com.obtero.sdhfds.bean;

import java.util.List;

/**
 * This is a plain holder with an implicit public no-argument constructor and no validation. Every
 * setter stores its argument as given, including null. Field names keep their underscores
 * (src_info, pic_count), and the accessors follow them (getSrc_info). Under name-based binding,
 * renaming a field or its accessors changes the key it matches.
 */
public class JingdianxiangqingInfo {

    /**
     * code, result and message are independent texts, and nothing here derives success from them.
     * A literal's equals(getCode()) is false when code is null, while getCode().equals(...) throws
     * NullPointerException.
     */
    private String code;
    /**
     * timestamp is stored as text; nothing here parses it or applies a time zone.
     */
    private String timestamp;
    /**
     * Text compares by characters, not by number. For example, "10".compareTo("9") is negative
     * because '1' sorts before '9', so parse version before any ordering.
     */
    private String version;
    private String result;
    /**
     * The only link to all the other data, and null until setPoiinfo runs. A chain such as
     * getPoiinfo().getBase().getName() throws NullPointerException if poiinfo or base is null, so
     * check each step.
     */
    private PoiinfoBean poiinfo;
    /**
     * Stored apart from code, so a code can come with no message, or a message with no code.
     */
    private String message;

    /**
     * Returns the stored text or null. No default is put in its place.
     */
    public String getCode() {
        return code;
    }

    /**
     * Every setter here returns void, so calls cannot be chained, and each value needs its own
     * statement.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Returns the stored branch itself. Setting a field through it changes what this root holds.
     */
    public PoiinfoBean getPoiinfo() {
        return poiinfo;
    }

    /**
     * Replaces the whole branch at once. The previous PoiinfoBean is left unchanged for any code
     * still holding it.
     */
    public void setPoiinfo(PoiinfoBean poiinfo) {
        this.poiinfo = poiinfo;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * These nested types are static so each can be built on its own, with no enclosing
     * JingdianxiangqingInfo instance. A non-static inner class would need an outer instance and
     * could not be created through a plain no-argument constructor.
     */
    public static class PoiinfoBean {

        private IdDictionariesBean idDictionaries;
        /**
         * pic, rti, spec, base and src_info are each one nested bean, and deep is the only list
         * held directly on PoiinfoBean.
         */
        private PicBean pic;
        private RtiBean rti;
        private SpecBean spec;
        /**
         * Names, address, telephone and brand texts sit under base, not on PoiinfoBean itself.
         */
        private BaseBean base;
        private SrcInfoBean src_info;
        /**
         * Every List field in this class and its nested types starts as null, and no code here
         * creates one. Check for null before iterating or calling size().
         */
        private List<DeepBean> deep;

        public IdDictionariesBean getIdDictionaries() {
            return idDictionaries;
        }

        public void setIdDictionaries(IdDictionariesBean idDictionaries) {
            this.idDictionaries = idDictionaries;
        }

        /**
         * Reaching a gallery entry takes root, poiinfo, pic and gallery in turn, with a null check
         * at each of the four steps.
         */
        public PicBean getPic() {
            return pic;
        }

        public void setPic(PicBean pic) {
            this.pic = pic;
        }

        /**
         * A review count is read as getRti().getReview().get(0).getReview_num(). get(0) on an
         * empty list throws IndexOutOfBoundsException, so check size() first.
         */
        public RtiBean getRti() {
            return rti;
        }

        public void setRti(RtiBean rti) {
            this.rti = rti;
        }

        public SpecBean getSpec() {
            return spec;
        }

        public void setSpec(SpecBean spec) {
            this.spec = spec;
        }

        public BaseBean getBase() {
            return base;
        }

        public void setBase(BaseBean base) {
            this.base = base;
        }

        /**
         * Returns the SrcInfoBean, and each of its typed slots needs its own null check after this
         * one.
         */
        public SrcInfoBean getSrc_info() {
            return src_info;
        }

        public void setSrc_info(SrcInfoBean src_info) {
            this.src_info = src_info;
        }

        /**
         * This returns the stored list itself, so changes made through it change this bean.
         */
        public List<DeepBean> getDeep() {
            return deep;
        }

        /**
         * Stores the caller's list object, so later adds or removes on that list show up here.
         * Passing null makes getDeep return null.
         */
        public void setDeep(List<DeepBean> deep) {
            this.deep = deep;
        }

        /**
         * This type has no fields, so an instance carries no data. getIdDictionaries can show only
         * whether one is present or null.
         */
        public static class IdDictionariesBean {
        }

        /**
         * cover and gallery are set apart. Nothing copies the cover into gallery or checks that
         * exactly one gallery entry has iscover set.
         */
        public static class PicBean {

            /**
             * A single CoverBean, null until setCover runs.
             */
            private CoverBean cover;
            /**
             * pic_count is text and is set separately from gallery, so nothing makes it equal
             * gallery.size(). Parse it before comparing, and expect a throw on null or non-numeric
             * text.
             */
            private String pic_count;
            /**
             * Entries are GalleryBean. The list is kept as given, with any duplicates, nulls and
             * order, because setGallery stores whatever list it receives.
             */
            private List<GalleryBean> gallery;

            public CoverBean getCover() {
                return cover;
            }

            public void setCover(CoverBean cover) {
                this.cover = cover;
            }

            /**
             * Returns the stored text. For example, "12" has to become 12 through Integer.parseInt
             * before it can be compared with gallery.size().
             */
            public String getPic_count() {
                return pic_count;
            }

            public void setPic_count(String pic_count) {
                this.pic_count = pic_count;
            }

            /**
             * The same list object that setGallery stored, and no copy is made in either
             * direction.
             */
            public List<GalleryBean> getGallery() {
                return gallery;
            }

            public void setGallery(List<GalleryBean> gallery) {
                this.gallery = gallery;
            }

            /**
             * Describes the cover alone. It shares field names with GalleryBean but is a separate
             * class, so a GalleryBean cannot be stored in cover or passed where a CoverBean is
             * expected.
             */
            public static class CoverBean {

                /**
                 * The int fields here (iscover, srcheight, srcwidth, weight) default to 0, so a
                 * stored 0 and a value that was never set look the same.
                 */
                private int iscover;
                /**
                 * title is declared Object, so it may hold any type or null. Test with instanceof
                 * before casting.
                 */
                private Object title;
                private String src_type;
                /**
                 * Kept as given. Nothing checks its form or joins it to a host.
                 */
                private String url;
                /**
                 * srcheight and srcwidth are 0 when never set, so a derived ratio needs a zero
                 * check. For example, 600.0 / 800 gives 0.75. An int division by 0 throws
                 * ArithmeticException, and a double division by 0 gives NaN or Infinity.
                 */
                private int srcheight;
                private String text_sensibility;
                private int srcwidth;
                /**
                 * No range check is made, so 0 and negative values are both kept.
                 */
                private int weight;

                /**
                 * Nothing limits iscover to 0 or 1, so the tests iscover == 1 and iscover != 0
                 * disagree for a value such as 2. Pick one test and use it everywhere.
                 */
                public int getIscover() {
                    return iscover;
                }

                public void setIscover(int iscover) {
                    this.iscover = iscover;
                }

                public Object getTitle() {
                    return title;
                }

                public void setTitle(Object title) {
                    this.title = title;
                }

                public String getSrc_type() {
                    return src_type;
                }

                public void setSrc_type(String src_type) {
                    this.src_type = src_type;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public int getSrcheight() {
                    return srcheight;
                }

                public void setSrcheight(int srcheight) {
                    this.srcheight = srcheight;
                }

                public String getText_sensibility() {
                    return text_sensibility;
                }

                public void setText_sensibility(String text_sensibility) {
                    this.text_sensibility = text_sensibility;
                }

                public int getSrcwidth() {
                    return srcwidth;
                }

                public void setSrcwidth(int srcwidth) {
                    this.srcwidth = srcwidth;
                }

                /**
                 * No ordering is applied by weight, so gallery keeps the order in which its list
                 * was built.
                 */
                public int getWeight() {
                    return weight;
                }

                public void setWeight(int weight) {
                    this.weight = weight;
                }
            }

            /**
             * Carries the cover's fields minus src_type, plus fetch_type, biz and pic_id. It does
             * not extend CoverBean, so code written for one type cannot take the other.
             */
            public static class GalleryBean {

                /**
                 * Same zero-when-unset rule as CoverBean: check srcwidth and srcheight before
                 * dividing by either.
                 */
                private int srcheight;
                /**
                 * Object-typed, so a text title and a missing one are told apart only by
                 * instanceof String versus null.
                 */
                private Object title;
                private String fetch_type;
                private String text_sensibility;
                private String url;
                /**
                 * As in CoverBean, any int is kept, and nothing checks that only one gallery entry
                 * has it set.
                 */
                private int iscover;
                private int srcwidth;
                private int weight;
                private String biz;
                /**
                 * No uniqueness is enforced, so two gallery entries may share a pic_id and both
                 * stay in the list.
                 */
                private String pic_id;

                public int getSrcheight() {
                    return srcheight;
                }

                public void setSrcheight(int srcheight) {
                    this.srcheight = srcheight;
                }

                public Object getTitle() {
                    return title;
                }

                public void setTitle(Object title) {
                    this.title = title;
                }

                public String getFetch_type() {
                    return fetch_type;
                }

                public void setFetch_type(String fetch_type) {
                    this.fetch_type = fetch_type;
                }

                public String getText_sensibility() {
                    return text_sensibility;
                }

                public void setText_sensibility(String text_sensibility) {
                    this.text_sensibility = text_sensibility;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public int getIscover() {
                    return iscover;
                }

                public void setIscover(int iscover) {
                    this.iscover = iscover;
                }

                public int getSrcwidth() {
                    return srcwidth;
                }

                public void setSrcwidth(int srcwidth) {
                    this.srcwidth = srcwidth;
                }

                public int getWeight() {
                    return weight;
                }

                public void setWeight(int weight) {
                    this.weight = weight;
                }

                public String getBiz() {
                    return biz;
                }

                public void setBiz(String biz) {
                    this.biz = biz;
                }

                public String getPic_id() {
                    return pic_id;
                }

                public void setPic_id(String pic_id) {
                    this.pic_id = pic_id;
                }
            }
        }

        /**
         * isHaveDynamic and review are set separately, and nothing ties the text to whether review
         * is empty.
         */
        public static class RtiBean {

            /**
             * isHaveDynamic is text, not a boolean. Boolean.parseBoolean returns true only for
             * "true" in any letter case, and false for anything else, including null.
             */
            private String isHaveDynamic;
            /**
             * One element per ReviewBean. The list may be null, empty or hold several entries.
             */
            private List<ReviewBean> review;

            public String getIsHaveDynamic() {
                return isHaveDynamic;
            }

            public void setIsHaveDynamic(String isHaveDynamic) {
                this.isHaveDynamic = isHaveDynamic;
            }

            public List<ReviewBean> getReview() {
                return review;
            }

            /**
             * Stores the list reference as given. The bean does not copy it, so the caller's later
             * edits show here.
             */
            public void setReview(List<ReviewBean> review) {
                this.review = review;
            }

            /**
             * Pairs one link text with one count. The count is a stored number, not the size of
             * any list.
             */
            public static class ReviewBean {

                private String review_all_wapurl;
                /**
                 * review_num reads 0 when never set. Each ReviewBean in the list carries its own
                 * count, and nothing here totals them.
                 */
                private int review_num;

                public String getReview_all_wapurl() {
                    return review_all_wapurl;
                }

                public void setReview_all_wapurl(String review_all_wapurl) {
                    this.review_all_wapurl = review_all_wapurl;
                }

                /**
                 * Totals need a loop over review. For example, two entries with 3 and 4 give 7.
                 */
                public int getReview_num() {
                    return review_num;
                }

                public void setReview_num(int review_num) {
                    this.review_num = review_num;
                }
            }
        }

        /**
         * Wraps a single MiningShapeBean. getMining_shape may return null, so check it before
         * reading any field.
         */
        public static class SpecBean {

            private MiningShapeBean mining_shape;

            public MiningShapeBean getMining_shape() {
                return mining_shape;
            }

            public void setMining_shape(MiningShapeBean mining_shape) {
                this.mining_shape = mining_shape;
            }

            /**
             * Every field is text except level, so nothing here turns center, area or shape into
             * numbers.
             */
            public static class MiningShapeBean {

                /**
                 * Any numeric use of center needs parsing by the caller, and nothing here checks
                 * its form.
                 */
                private String center;
                private String area;
                /**
                 * sp_type and type are two separate texts, and no link between them is enforced.
                 */
                private String sp_type;
                /**
                 * One String, which nothing here splits or validates.
                 */
                private String shape;
                /**
                 * To compare this with DeepBean.level, parse that String first.
                 * Integer.parseInt("5") gives 5 and throws NumberFormatException on null or
                 * non-numeric text.
                 */
                private int level;
                private String type;

                public String getCenter() {
                    return center;
                }

                public void setCenter(String center) {
                    this.center = center;
                }

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public String getSp_type() {
                    return sp_type;
                }

                public void setSp_type(String sp_type) {
                    this.sp_type = sp_type;
                }

                public String getShape() {
                    return shape;
                }

                public void setShape(String shape) {
                    this.shape = shape;
                }

                public int getLevel() {
                    return level;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }

        /**
         * Collects the main texts of this record plus two nested beans, geodata and shop_info.
         * Every String here may be null on its own.
         */
        public static class BaseBean {

            /**
             * checked is an int and reads 0 when never set.
             */
            private int checked;
            /**
             * Reading name from the root needs both poiinfo and base to be non-null.
             */
            private String name;
            /**
             * Separate from DeepBean.business, so setting one leaves the other unchanged.
             */
            private String business;
            /**
             * brand_logo and brand_title are set apart, so either may be present without the
             * other.
             */
            private String brand_logo;
            /**
             * keytype and new_keytype are independent texts, as are new_type and classify. Nothing
             * copies one into another.
             */
            private String keytype;
            /**
             * One String, which nothing here splits into parts.
             */
            private String address;
            /**
             * Text keeps leading zeros and separators exactly as set, and no format check is made.
             */
            private String telephone;
            /**
             * Null until setGeodata runs, and its aoi list needs a second null check.
             */
            private GeodataBean geodata;
            private String new_type;
            /**
             * A ShopInfoBean holding one int, null when never set.
             */
            private ShopInfoBean shop_info;
            private String classify;
            private String new_keytype;
            /**
             * pixelx, pixely, y and x are all kept as String, so any arithmetic needs parsing
             * first. Double.parseDouble throws on null or on non-numeric text.
             */
            private String pixelx;
            private String pixely;
            private String y;
            private String x;
            private String brand_title;
            /**
             * Text, so compare it with equals, because == tests object identity.
             */
            private String poiid;

            public int getChecked() {
                return checked;
            }

            public void setChecked(int checked) {
                this.checked = checked;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getBusiness() {
                return business;
            }

            public void setBusiness(String business) {
                this.business = business;
            }

            public String getBrand_logo() {
                return brand_logo;
            }

            public void setBrand_logo(String brand_logo) {
                this.brand_logo = brand_logo;
            }

            public String getKeytype() {
                return keytype;
            }

            public void setKeytype(String keytype) {
                this.keytype = keytype;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            /**
             * An aoi name is read as getGeodata().getAoi().get(i).getName(), with null checks on
             * geodata and aoi and a size check before get(i).
             */
            public GeodataBean getGeodata() {
                return geodata;
            }

            public void setGeodata(GeodataBean geodata) {
                this.geodata = geodata;
            }

            public String getNew_type() {
                return new_type;
            }

            public void setNew_type(String new_type) {
                this.new_type = new_type;
            }

            public ShopInfoBean getShop_info() {
                return shop_info;
            }

            public void setShop_info(ShopInfoBean shop_info) {
                this.shop_info = shop_info;
            }

            public String getClassify() {
                return classify;
            }

            public void setClassify(String classify) {
                this.classify = classify;
            }

            public String getNew_keytype() {
                return new_keytype;
            }

            public void setNew_keytype(String new_keytype) {
                this.new_keytype = new_keytype;
            }

            /**
             * Returns text. For example, Double.parseDouble("12.5") gives 12.5 for arithmetic.
             */
            public String getPixelx() {
                return pixelx;
            }

            public void setPixelx(String pixelx) {
                this.pixelx = pixelx;
            }

            public String getPixely() {
                return pixely;
            }

            public void setPixely(String pixely) {
                this.pixely = pixely;
            }

            public String getY() {
                return y;
            }

            public void setY(String y) {
                this.y = y;
            }

            /**
             * x and y are Strings, like pixelx and pixely. Each is parsed on its own, and nothing
             * here checks that both are set.
             */
            public String getX() {
                return x;
            }

            public void setX(String x) {
                this.x = x;
            }

            public String getBrand_title() {
                return brand_title;
            }

            public void setBrand_title(String brand_title) {
                this.brand_title = brand_title;
            }

            public String getPoiid() {
                return poiid;
            }

            public void setPoiid(String poiid) {
                this.poiid = poiid;
            }

            /**
             * Pairs an untyped landmark with a typed list of AoiBean entries.
             */
            public static class GeodataBean {

                /**
                 * Object-typed, so any value or null may be stored. Use instanceof before casting.
                 */
                private Object landmark;
                /**
                 * Entries are AoiBean. The list may be null or empty, and its order is kept as
                 * stored.
                 */
                private List<AoiBean> aoi;

                public Object getLandmark() {
                    return landmark;
                }

                public void setLandmark(Object landmark) {
                    this.landmark = landmark;
                }

                public List<AoiBean> getAoi() {
                    return aoi;
                }

                public void setAoi(List<AoiBean> aoi) {
                    this.aoi = aoi;
                }

                /**
                 * Its accessors put name first, unlike the field order, and the order has no
                 * effect on behaviour.
                 */
                public static class AoiBean {

                    /**
                     * Text, with no check against any poiid.
                     */
                    private String mainpoi;
                    /**
                     * area is a double here but a String in MiningShapeBean, so the two cannot be
                     * compared without parsing. It reads 0.0 when never set.
                     */
                    private double area;
                    private String name;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getMainpoi() {
                        return mainpoi;
                    }

                    public void setMainpoi(String mainpoi) {
                        this.mainpoi = mainpoi;
                    }

                    /**
                     * Returns 0.0 for an entry whose area was never set, so a sum over aoi counts
                     * such entries as 0.
                     */
                    public double getArea() {
                        return area;
                    }

                    public void setArea(double area) {
                        this.area = area;
                    }
                }
            }

            /**
             * Holds only claim, so a ShopInfoBean with claim 0 looks the same as a new one.
             */
            public static class ShopInfoBean {

                /**
                 * claim is an int and reads 0 when never set.
                 */
                private int claim;

                public int getClaim() {
                    return claim;
                }

                public void setClaim(int claim) {
                    this.claim = claim;
                }
            }
        }

        /**
         * Keeps 22 slots: 16 plain Object slots and 6 typed beans that each have the same four
         * text fields.
         */
        public static class SrcInfoBean {

            /**
             * The Object-typed members of SrcInfoBean keep whatever value they were given, with no
             * named fields. Only scenic_mfw_api, qingbao_base, scenic_lianjing_api, sm_mfw_info,
             * scenic_ctrip_api and dp_api have typed structure.
             */
            private Object scenic_bk_api;
            private Object scenic_palmap;
            private ScenicMfwApiBean scenic_mfw_api;
            private Object scenic_rlt_info;
            private Object scenic_ctrip_grab;
            private Object gaode_qunar;
            private QingbaoBaseBean qingbao_base;
            private Object cms_deep_merge;
            private Object sina_photo;
            private Object bdly_m_info;
            private ScenicLianjingApiBean scenic_lianjing_api;
            private Object z_gd2;
            private Object sm_pic;
            private Object cms_pic;
            private SmMfwInfoBean sm_mfw_info;
            private Object muku_photo;
            private Object amap_pic;
            private ScenicCtripApiBean scenic_ctrip_api;
            private Object cms_deep_fix;
            private Object deep_opentime_fix;
            private Object pda_photo;
            private DpApiBean dp_api;

            /**
             * Returns whatever setScenic_bk_api stored. After an Integer is stored, casting the
             * result to String throws ClassCastException.
             */
            public Object getScenic_bk_api() {
                return scenic_bk_api;
            }

            public void setScenic_bk_api(Object scenic_bk_api) {
                this.scenic_bk_api = scenic_bk_api;
            }

            public Object getScenic_palmap() {
                return scenic_palmap;
            }

            public void setScenic_palmap(Object scenic_palmap) {
                this.scenic_palmap = scenic_palmap;
            }

            /**
             * Each typed slot returns its own bean class, so each of the six needs its own getter
             * call and null check.
             */
            public ScenicMfwApiBean getScenic_mfw_api() {
                return scenic_mfw_api;
            }

            public void setScenic_mfw_api(ScenicMfwApiBean scenic_mfw_api) {
                this.scenic_mfw_api = scenic_mfw_api;
            }

            public Object getScenic_rlt_info() {
                return scenic_rlt_info;
            }

            public void setScenic_rlt_info(Object scenic_rlt_info) {
                this.scenic_rlt_info = scenic_rlt_info;
            }

            public Object getScenic_ctrip_grab() {
                return scenic_ctrip_grab;
            }

            public void setScenic_ctrip_grab(Object scenic_ctrip_grab) {
                this.scenic_ctrip_grab = scenic_ctrip_grab;
            }

            public Object getGaode_qunar() {
                return gaode_qunar;
            }

            public void setGaode_qunar(Object gaode_qunar) {
                this.gaode_qunar = gaode_qunar;
            }

            public QingbaoBaseBean getQingbao_base() {
                return qingbao_base;
            }

            public void setQingbao_base(QingbaoBaseBean qingbao_base) {
                this.qingbao_base = qingbao_base;
            }

            public Object getCms_deep_merge() {
                return cms_deep_merge;
            }

            public void setCms_deep_merge(Object cms_deep_merge) {
                this.cms_deep_merge = cms_deep_merge;
            }

            public Object getSina_photo() {
                return sina_photo;
            }

            public void setSina_photo(Object sina_photo) {
                this.sina_photo = sina_photo;
            }

            public Object getBdly_m_info() {
                return bdly_m_info;
            }

            public void setBdly_m_info(Object bdly_m_info) {
                this.bdly_m_info = bdly_m_info;
            }

            public ScenicLianjingApiBean getScenic_lianjing_api() {
                return scenic_lianjing_api;
            }

            public void setScenic_lianjing_api(ScenicLianjingApiBean scenic_lianjing_api) {
                this.scenic_lianjing_api = scenic_lianjing_api;
            }

            public Object getZ_gd2() {
                return z_gd2;
            }

            public void setZ_gd2(Object z_gd2) {
                this.z_gd2 = z_gd2;
            }

            public Object getSm_pic() {
                return sm_pic;
            }

            public void setSm_pic(Object sm_pic) {
                this.sm_pic = sm_pic;
            }

            public Object getCms_pic() {
                return cms_pic;
            }

            public void setCms_pic(Object cms_pic) {
                this.cms_pic = cms_pic;
            }

            public SmMfwInfoBean getSm_mfw_info() {
                return sm_mfw_info;
            }

            public void setSm_mfw_info(SmMfwInfoBean sm_mfw_info) {
                this.sm_mfw_info = sm_mfw_info;
            }

            public Object getMuku_photo() {
                return muku_photo;
            }

            public void setMuku_photo(Object muku_photo) {
                this.muku_photo = muku_photo;
            }

            public Object getAmap_pic() {
                return amap_pic;
            }

            public void setAmap_pic(Object amap_pic) {
                this.amap_pic = amap_pic;
            }

            public ScenicCtripApiBean getScenic_ctrip_api() {
                return scenic_ctrip_api;
            }

            public void setScenic_ctrip_api(ScenicCtripApiBean scenic_ctrip_api) {
                this.scenic_ctrip_api = scenic_ctrip_api;
            }

            public Object getCms_deep_fix() {
                return cms_deep_fix;
            }

            public void setCms_deep_fix(Object cms_deep_fix) {
                this.cms_deep_fix = cms_deep_fix;
            }

            public Object getDeep_opentime_fix() {
                return deep_opentime_fix;
            }

            public void setDeep_opentime_fix(Object deep_opentime_fix) {
                this.deep_opentime_fix = deep_opentime_fix;
            }

            public Object getPda_photo() {
                return pda_photo;
            }

            public void setPda_photo(Object pda_photo) {
                this.pda_photo = pda_photo;
            }

            public DpApiBean getDp_api() {
                return dp_api;
            }

            public void setDp_api(DpApiBean dp_api) {
                this.dp_api = dp_api;
            }

            /**
             * This type and the five that follow (QingbaoBaseBean, ScenicLianjingApiBean,
             * SmMfwInfoBean, ScenicCtripApiBean, DpApiBean) have the same four fields but share no
             * supertype besides Object. An instance of one cannot stand in for another, so shared
             * handling must read each through its own getters.
             */
            public static class ScenicMfwApiBean {

                /**
                 * All four fields are text, and tel keeps any separators exactly as set.
                 */
                private String logo;
                private String name_cn;
                private String name_en;
                private String tel;

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public String getName_cn() {
                    return name_cn;
                }

                public void setName_cn(String name_cn) {
                    this.name_cn = name_cn;
                }

                public String getName_en() {
                    return name_en;
                }

                public void setName_en(String name_en) {
                    this.name_en = name_en;
                }

                public String getTel() {
                    return tel;
                }

                public void setTel(String tel) {
                    this.tel = tel;
                }
            }

            /**
             * Holds the same four text fields, in the same order, as ScenicMfwApiBean.
             */
            public static class QingbaoBaseBean {

                private String logo;
                private String name_cn;
                private String name_en;
                private String tel;

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public String getName_cn() {
                    return name_cn;
                }

                public void setName_cn(String name_cn) {
                    this.name_cn = name_cn;
                }

                public String getName_en() {
                    return name_en;
                }

                public void setName_en(String name_en) {
                    this.name_en = name_en;
                }

                public String getTel() {
                    return tel;
                }

                public void setTel(String tel) {
                    this.tel = tel;
                }
            }

            /**
             * The same four text fields again. A value set here is not copied to any of the
             * sibling beans.
             */
            public static class ScenicLianjingApiBean {

                private String logo;
                private String name_cn;
                private String name_en;
                private String tel;

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public String getName_cn() {
                    return name_cn;
                }

                public void setName_cn(String name_cn) {
                    this.name_cn = name_cn;
                }

                public String getName_en() {
                    return name_en;
                }

                public void setName_en(String name_en) {
                    this.name_en = name_en;
                }

                public String getTel() {
                    return tel;
                }

                public void setTel(String tel) {
                    this.tel = tel;
                }
            }

            /**
             * The same four text fields, and each instance is filled and read on its own.
             */
            public static class SmMfwInfoBean {

                private String logo;
                private String name_cn;
                private String name_en;
                private String tel;

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public String getName_cn() {
                    return name_cn;
                }

                public void setName_cn(String name_cn) {
                    this.name_cn = name_cn;
                }

                public String getName_en() {
                    return name_en;
                }

                public void setName_en(String name_en) {
                    this.name_en = name_en;
                }

                public String getTel() {
                    return tel;
                }

                public void setTel(String tel) {
                    this.tel = tel;
                }
            }

            /**
             * The same four text fields. name_cn and name_en are independent, so either one may be
             * null alone.
             */
            public static class ScenicCtripApiBean {

                private String logo;
                private String name_cn;
                private String name_en;
                private String tel;

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public String getName_cn() {
                    return name_cn;
                }

                public void setName_cn(String name_cn) {
                    this.name_cn = name_cn;
                }

                public String getName_en() {
                    return name_en;
                }

                public void setName_en(String name_en) {
                    this.name_en = name_en;
                }

                public String getTel() {
                    return tel;
                }

                public void setTel(String tel) {
                    this.tel = tel;
                }
            }

            /**
             * Declares name_en before name_cn, and its accessors follow that order. Each getter
             * still reads its own field.
             */
            public static class DpApiBean {

                private String logo;
                private String name_en;
                private String name_cn;
                private String tel;

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public String getName_en() {
                    return name_en;
                }

                public void setName_en(String name_en) {
                    this.name_en = name_en;
                }

                public String getName_cn() {
                    return name_cn;
                }

                public void setName_cn(String name_cn) {
                    this.name_cn = name_cn;
                }

                public String getTel() {
                    return tel;
                }

                public void setTel(String tel) {
                    this.tel = tel;
                }
            }
        }

        /**
         * One entry of PoiinfoBean.deep. It mixes String, int, double, Object and List fields, and
         * no method relates one field to another.
         */
        public static class DeepBean {

            /**
             * price is an int that reads 0 when never set. price_d is a separate String. Both are
             * set independently, and nothing here keeps them consistent.
             */
            private int price;
            /**
             * A nested InfoAppurlBean with two texts, null until setInfo_appurl runs.
             */
            private InfoAppurlBean info_appurl;
            /**
             * level is a String here but an int in MiningShapeBean.
             */
            private String level;
            /**
             * info_weburl, info_wapurl and info_appurl are set apart. Nothing here falls back from
             * one to another when one is missing.
             */
            private String info_weburl;
            private String info_wapurl;
            /**
             * Object-typed, so any object type or null may be stored, and its type must be tested
             * before use.
             */
            private Object render;
            private String client;
            /**
             * s_duration is a String, while s_duration_min and s_duration_max are Object. Each of
             * the three needs its own conversion before they can be compared.
             */
            private String s_duration;
            /**
             * spotnames is one text value, while in_s_spots is a list of ids, and nothing keeps
             * the two in step.
             */
            private String spotnames;
            /**
             * midea_zip_size is Object but midea_size is String, so comparing the two sizes needs
             * each converted separately.
             */
            private Object midea_zip_size;
            /**
             * A MideaInfoBean holding one text and one untyped list, null until set.
             */
            private MideaInfoBean midea_info;
            private Object s_duration_min;
            private String theme;
            /**
             * Holds question and note data, each as a url slot plus a list.
             */
            private TravelsInfoBean travels_info;
            private String midea_size;
            /**
             * Kept as given. Nothing joins it to a host or checks its form.
             */
            private String midea_url;
            private String src_id;
            /**
             * b_area and f_area are both Object, so each needs a runtime type check before use.
             */
            private Object b_area;
            /**
             * opentime and opentime2 are separate texts. Nothing parses them or chooses between
             * them.
             */
            private String opentime;
            /**
             * src_star reads 0.0 when never set, which cannot be told apart from a stored zero.
             */
            private double src_star;
            private String opentime2;
            /**
             * src_type_mix and src_type are set independently, and neither one fills the other.
             */
            private String src_type_mix;
            private String src_type;
            private String price_d;
            /**
             * This field starts as an empty string, not null, so a DeepBean made with new returns
             * "" here. Only special and intro have such a start value. A call to setSpecial(null),
             * or a fill step that writes null, still leaves it null.
             */
            private String special = "";
            private Object f_area;
            private Object s_duration_max;
            /**
             * Object-typed, unlike the text fields around it.
             */
            private Object reason;
            /**
             * This field has the same empty-string start as special. Check for null anyway before
             * calling String methods, because the setter accepts null.
             */
            private String intro = "";
            private String business;
            private String heat_map;
            /**
             * Holds HandPicBean entries, whose field types differ from those of GalleryBean and
             * PicInfoBean.
             */
            private List<HandPicBean> hand_pic;
            /**
             * season holds plain strings and is null until setSeason is called.
             */
            private List<String> season;
            /**
             * Holds InSSpotsBean entries, each with one text id. Duplicates are kept.
             */
            private List<InSSpotsBean> in_s_spots;

            /**
             * The accessors below are not in field order, so find each pair by field name.
             */
            public Object getB_area() {
                return b_area;
            }

            public void setB_area(Object b_area) {
                this.b_area = b_area;
            }

            /**
             * Returns a double, so compare with a tolerance rather than ==. For example, 0.1 + 0.2
             * == 0.3 is false in double arithmetic.
             */
            public double getSrc_star() {
                return src_star;
            }

            public void setSrc_star(double src_star) {
                this.src_star = src_star;
            }

            public Object getS_duration_max() {
                return s_duration_max;
            }

            public void setS_duration_max(Object s_duration_max) {
                this.s_duration_max = s_duration_max;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public String getOpentime2() {
                return opentime2;
            }

            public void setOpentime2(String opentime2) {
                this.opentime2 = opentime2;
            }

            public String getSpecial() {
                return special;
            }

            public void setSpecial(String special) {
                this.special = special;
            }

            public String getSrc_type_mix() {
                return src_type_mix;
            }

            public void setSrc_type_mix(String src_type_mix) {
                this.src_type_mix = src_type_mix;
            }

            public String getSrc_id() {
                return src_id;
            }

            public void setSrc_id(String src_id) {
                this.src_id = src_id;
            }

            public String getMidea_size() {
                return midea_size;
            }

            public void setMidea_size(String midea_size) {
                this.midea_size = midea_size;
            }

            /**
             * An int, so a fractional amount cannot be held here. price_d holds its own text
             * instead.
             */
            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public InfoAppurlBean getInfo_appurl() {
                return info_appurl;
            }

            public void setInfo_appurl(InfoAppurlBean info_appurl) {
                this.info_appurl = info_appurl;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getInfo_weburl() {
                return info_weburl;
            }

            public void setInfo_weburl(String info_weburl) {
                this.info_weburl = info_weburl;
            }

            public String getInfo_wapurl() {
                return info_wapurl;
            }

            public void setInfo_wapurl(String info_wapurl) {
                this.info_wapurl = info_wapurl;
            }

            public Object getRender() {
                return render;
            }

            public void setRender(Object render) {
                this.render = render;
            }

            public String getClient() {
                return client;
            }

            public void setClient(String client) {
                this.client = client;
            }

            public String getS_duration() {
                return s_duration;
            }

            public void setS_duration(String s_duration) {
                this.s_duration = s_duration;
            }

            public String getSpotnames() {
                return spotnames;
            }

            public void setSpotnames(String spotnames) {
                this.spotnames = spotnames;
            }

            public Object getMidea_zip_size() {
                return midea_zip_size;
            }

            public void setMidea_zip_size(Object midea_zip_size) {
                this.midea_zip_size = midea_zip_size;
            }

            /**
             * pic_info is read as getMidea_info().getPic_info(), with a null check on each step.
             */
            public MideaInfoBean getMidea_info() {
                return midea_info;
            }

            public void setMidea_info(MideaInfoBean midea_info) {
                this.midea_info = midea_info;
            }

            public Object getS_duration_min() {
                return s_duration_min;
            }

            public void setS_duration_min(Object s_duration_min) {
                this.s_duration_min = s_duration_min;
            }

            public String getTheme() {
                return theme;
            }

            public void setTheme(String theme) {
                this.theme = theme;
            }

            /**
             * Both travel lists sit one level down, so check this result for null before calling
             * getTravel_notes or getTravel_qa.
             */
            public TravelsInfoBean getTravels_info() {
                return travels_info;
            }

            public void setTravels_info(TravelsInfoBean travels_info) {
                this.travels_info = travels_info;
            }

            public String getMidea_url() {
                return midea_url;
            }

            public void setMidea_url(String midea_url) {
                this.midea_url = midea_url;
            }

            public String getOpentime() {
                return opentime;
            }

            public void setOpentime(String opentime) {
                this.opentime = opentime;
            }

            public String getSrc_type() {
                return src_type;
            }

            public void setSrc_type(String src_type) {
                this.src_type = src_type;
            }

            public String getPrice_d() {
                return price_d;
            }

            public void setPrice_d(String price_d) {
                this.price_d = price_d;
            }

            public Object getF_area() {
                return f_area;
            }

            public void setF_area(Object f_area) {
                this.f_area = f_area;
            }

            public Object getReason() {
                return reason;
            }

            public void setReason(Object reason) {
                this.reason = reason;
            }

            public String getBusiness() {
                return business;
            }

            public void setBusiness(String business) {
                this.business = business;
            }

            public String getHeat_map() {
                return heat_map;
            }

            public void setHeat_map(String heat_map) {
                this.heat_map = heat_map;
            }

            /**
             * Returns the stored list. Its pic_id, iscover and src_type need conversion before
             * they can be matched against gallery entries.
             */
            public List<HandPicBean> getHand_pic() {
                return hand_pic;
            }

            public void setHand_pic(List<HandPicBean> hand_pic) {
                this.hand_pic = hand_pic;
            }

            /**
             * Returns the stored list of texts. Nothing here sorts it or removes duplicates.
             */
            public List<String> getSeason() {
                return season;
            }

            public void setSeason(List<String> season) {
                this.season = season;
            }

            public List<InSSpotsBean> getIn_s_spots() {
                return in_s_spots;
            }

            public void setIn_s_spots(List<InSSpotsBean> in_s_spots) {
                this.in_s_spots = in_s_spots;
            }

            /**
             * Wraps one text id, which nothing here resolves to another bean.
             */
            public static class InSSpotsBean {
                private String spots_id;

                public String getSpots_id() {
                    return spots_id;
                }

                public void setSpots_id(String spots_id) {
                    this.spots_id = spots_id;
                }
            }

            /**
             * Two separate texts. Either may be null alone, and nothing here picks one of them for
             * the running platform.
             */
            public static class InfoAppurlBean {

                private String ios_appurl;
                private String android_appurl;

                public String getIos_appurl() {
                    return ios_appurl;
                }

                public void setIos_appurl(String ios_appurl) {
                    this.ios_appurl = ios_appurl;
                }

                public String getAndroid_appurl() {
                    return android_appurl;
                }

                public void setAndroid_appurl(String android_appurl) {
                    this.android_appurl = android_appurl;
                }
            }

            /**
             * Pairs one text with one untyped list.
             */
            public static class MideaInfoBean {

                private String scenic_txt_tts;
                /**
                 * The element type of pic_info is not fixed. Elements come out as Object, and the
                 * compiler allows no adds other than null.
                 */
                private List<?> pic_info;

                public String getScenic_txt_tts() {
                    return scenic_txt_tts;
                }

                public void setScenic_txt_tts(String scenic_txt_tts) {
                    this.scenic_txt_tts = scenic_txt_tts;
                }

                public List<?> getPic_info() {
                    return pic_info;
                }

                /**
                 * Accepts a list of any element type, for example a List<String>, because every
                 * List<T> is a List<?>.
                 */
                public void setPic_info(List<?> pic_info) {
                    this.pic_info = pic_info;
                }
            }

            /**
             * travel_qa_url and travel_qa are set apart from travel_notes_url and travel_notes,
             * and nothing links a url slot to its list.
             */
            public static class TravelsInfoBean {

                /**
                 * travel_qa_url and travel_notes_url are Object. Check their runtime type before
                 * using either as a String.
                 */
                private Object travel_qa_url;
                private Object travel_notes_url;
                /**
                 * Like pic_info in MideaInfoBean, travel_qa has no fixed element type. Elements
                 * read as Object, and only null can be added.
                 */
                private List<?> travel_qa;
                /**
                 * Typed, unlike travel_qa, and each entry is a TravelNotesBean.
                 */
                private List<TravelNotesBean> travel_notes;

                public Object getTravel_qa_url() {
                    return travel_qa_url;
                }

                public void setTravel_qa_url(Object travel_qa_url) {
                    this.travel_qa_url = travel_qa_url;
                }

                public Object getTravel_notes_url() {
                    return travel_notes_url;
                }

                public void setTravel_notes_url(Object travel_notes_url) {
                    this.travel_notes_url = travel_notes_url;
                }

                public List<?> getTravel_qa() {
                    return travel_qa;
                }

                public void setTravel_qa(List<?> travel_qa) {
                    this.travel_qa = travel_qa;
                }

                /**
                 * Returns the stored list itself, so the caller's changes reach this bean.
                 */
                public List<TravelNotesBean> getTravel_notes() {
                    return travel_notes;
                }

                public void setTravel_notes(List<TravelNotesBean> travel_notes) {
                    this.travel_notes = travel_notes;
                }

                /**
                 * One note entry with text fields, an int count, an untyped notes value and a
                 * picture list of its own.
                 */
                public static class TravelNotesBean {

                    /**
                     * appurl, like travels_name, is text with no check of its form.
                     */
                    private String appurl;
                    private String travels_name;
                    /**
                     * views_num is an int, so it reads 0 when never set and cannot hold values
                     * above 2147483647.
                     */
                    private int views_num;
                    /**
                     * Stays a String, and any date handling happens in the caller.
                     */
                    private String time;
                    private String src_type;
                    /**
                     * Object-typed, so check its runtime type before casting.
                     */
                    private Object notes;
                    /**
                     * Has the same name as MideaInfoBean.pic_info but is typed as
                     * List<PicInfoBean>. The two are separate lists.
                     */
                    private List<PicInfoBean> pic_info;

                    public String getAppurl() {
                        return appurl;
                    }

                    public void setAppurl(String appurl) {
                        this.appurl = appurl;
                    }

                    public String getTravels_name() {
                        return travels_name;
                    }

                    public void setTravels_name(String travels_name) {
                        this.travels_name = travels_name;
                    }

                    /**
                     * A total over travel_notes can pass the int range. Two entries of 2000000000
                     * give a negative int sum, so add them into a long.
                     */
                    public int getViews_num() {
                        return views_num;
                    }

                    public void setViews_num(int views_num) {
                        this.views_num = views_num;
                    }

                    public String getTime() {
                        return time;
                    }

                    public void setTime(String time) {
                        this.time = time;
                    }

                    public String getSrc_type() {
                        return src_type;
                    }

                    public void setSrc_type(String src_type) {
                        this.src_type = src_type;
                    }

                    public Object getNotes() {
                        return notes;
                    }

                    public void setNotes(Object notes) {
                        this.notes = notes;
                    }

                    public List<PicInfoBean> getPic_info() {
                        return pic_info;
                    }

                    public void setPic_info(List<PicInfoBean> pic_info) {
                        this.pic_info = pic_info;
                    }

                    /**
                     * Has GalleryBean's picture fields minus text_sensibility, weight and biz,
                     * plus src_type. It extends neither of the other picture classes.
                     */
                    public static class PicInfoBean {

                        /**
                         * An int here, as in CoverBean and GalleryBean, and any value is kept, not
                         * only 0 and 1.
                         */
                        private int iscover;
                        /**
                         * Same zero-when-unset rule as the other picture types: check srcwidth and
                         * srcheight before dividing.
                         */
                        private int srcheight;
                        /**
                         * Object-typed, so null and a text title are told apart with instanceof
                         * String.
                         */
                        private Object title;
                        private String url;
                        /**
                         * Text, and duplicates across the list are not checked.
                         */
                        private String pic_id;
                        private String src_type;
                        private int srcwidth;
                        /**
                         * Text, as in GalleryBean and HandPicBean.
                         */
                        private String fetch_type;

                        public int getIscover() {
                            return iscover;
                        }

                        public void setIscover(int iscover) {
                            this.iscover = iscover;
                        }

                        public int getSrcheight() {
                            return srcheight;
                        }

                        public void setSrcheight(int srcheight) {
                            this.srcheight = srcheight;
                        }

                        public Object getTitle() {
                            return title;
                        }

                        public void setTitle(Object title) {
                            this.title = title;
                        }

                        public String getUrl() {
                            return url;
                        }

                        public void setUrl(String url) {
                            this.url = url;
                        }

                        public String getPic_id() {
                            return pic_id;
                        }

                        public void setPic_id(String pic_id) {
                            this.pic_id = pic_id;
                        }

                        public String getSrc_type() {
                            return src_type;
                        }

                        public void setSrc_type(String src_type) {
                            this.src_type = src_type;
                        }

                        public int getSrcwidth() {
                            return srcwidth;
                        }

                        public void setSrcwidth(int srcwidth) {
                            this.srcwidth = srcwidth;
                        }

                        public String getFetch_type() {
                            return fetch_type;
                        }

                        public void setFetch_type(String fetch_type) {
                            this.fetch_type = fetch_type;
                        }
                    }
                }
            }

            /**
             * Has no srcwidth or srcheight, so no size or ratio can be read from a hand picture.
             */
            public static class HandPicBean {

                private String fetch_type;
                private Object title;
                /**
                 * fetch_type, title and url have the same types as in the other picture classes,
                 * and the other three fields do not.
                 */
                private String url;
                /**
                 * This pic_id is Object, while GalleryBean and PicInfoBean hold pic_id as String.
                 * Check the runtime type before casting, since a cast to String throws
                 * ClassCastException for any other type.
                 */
                private Object pic_id;
                /**
                 * This iscover is a String, but CoverBean, GalleryBean and PicInfoBean hold
                 * iscover as int. Code that handles all pictures alike must convert it.
                 * Integer.parseInt("1") gives 1, and it throws NumberFormatException on null or
                 * non-numeric text.
                 */
                private String iscover;
                /**
                 * This src_type is Object, while the other picture types and DeepBean hold
                 * src_type as String.
                 */
                private Object src_type;

                public String getFetch_type() {
                    return fetch_type;
                }

                public void setFetch_type(String fetch_type) {
                    this.fetch_type = fetch_type;
                }

                public Object getTitle() {
                    return title;
                }

                public void setTitle(Object title) {
                    this.title = title;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public Object getPic_id() {
                    return pic_id;
                }

                public void setPic_id(Object pic_id) {
                    this.pic_id = pic_id;
                }

                public String getIscover() {
                    return iscover;
                }

                /**
                 * Takes text, so a caller holding an int must convert it first. For example,
                 * String.valueOf(1) gives "1".
                 */
                public void setIscover(String iscover) {
                    this.iscover = iscover;
                }

                public Object getSrc_type() {
                    return src_type;
                }

                /**
                 * Accepts any object. After an Integer is stored, getSrc_type returns that
                 * Integer, not text.
                 */
                public void setSrc_type(Object src_type) {
                    this.src_type = src_type;
                }
            }
        }
    }
}
