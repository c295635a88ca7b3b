/*
 * Fixed Chinese option lists for profile pickers. Most arrays start with a prompt label such as
 * "学历" or "血型" ahead of the choices. HEIGHT_RANGES and PRODUCT_CATEGORIES have no prompt.
 * AVATAR_OPTIONS starts with a title and ends with "取消". The height and weight lists are only
 * allocated here, and their labels are filled in place by buildHeightLabels and buildWeightLabels.
 */
package com.dalletro.common.utils;

public class ProfileOptions {
    public final static String[] HOUSING_STATUS = {"购房", "已购房", "租房", "和家人同住"};
    public final static String[] MONTHLY_INCOME = {"月收入", "2000以下", "2000~5000", "5000~8000", "8000~10000", "10000~20000", "20000以上"};
    public final static String[] EDUCATION_LEVELS = {"学历", "小学", "初中", "中职/高中", "专科/本科", "硕士研究生", "博士研究生"};
    public final static String[] ETHNICITIES = {
            "民族", "汉族", "阿昌族", "白\u3000族 ", "保安族 ", "布朗族 ", "布依族 ", "朝鲜族",
            "达斡尔族", "傣族", "德昂族", "侗族", "东乡族", "独龙族", "鄂伦春族 ", "俄罗斯族",
            "鄂温克族", "高山族", "仡佬族", "哈尼族", "哈萨克族", "赫哲族", "回族", "基诺族",
            "京族", "景颇族", "柯尔克孜族", "拉祜族", "黎族", "傈僳族", "珞巴族", "满族",
            "毛南族", "门巴族", "蒙古族", "苗族", "仫佬族", "纳西族", "怒族", "普米族",
            "羌族", "撒拉族", "畲族", "水族", "塔吉克族", "塔塔尔族", "土族", "土家族",
            "佤族", "维吾尔族", "乌兹别克族", "锡伯族 ", "瑶族", "彝族", "裕固族", "藏族", "壮族"
    };
    public final static String[] ZODIAC_SIGNS = {"属相", "鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    public final static String[] CONSTELLATIONS = {"星座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};
    public final static String[] BLOOD_TYPES = {"血型", "A型", "B型", "AB型", "O型"};
    public final static String[] BODY_TYPES = {"体型", "一般", "瘦长", "比较胖", "体格魁梧", "苗条", "高大美丽", "丰满", "壮实"};
    public final static String[] OCCUPATIONS = {"职业", "销售", "客户服务", "计算机/互联网", "通信/电子", "生产/制造", "物流", "商贸/采购", "人事/行政", "广告", "传媒/艺术", "生物/制药", "医疗", "金融", "建筑", "法律", "教育"};
    public final static String[] CAR_OWNERSHIP = {"购车", "已购车", "未购车"};
    public final static String[] LANGUAGES = {"掌握语言", "英语 ", "日语", "德语 ", "法语 ", " 俄语", " 西班牙语", "韩语（朝鲜语）", "阿拉伯语 ", "汉语", "葡萄牙语"};
    public final static String[] RELIGIONS = {"宗教信仰", "不信教", "佛教", "道教", "伊斯兰教", "基督教", "天主教", "儒家门徒", "不可知论者", "其他宗教"};
    public final static String[] HAS_CHILDREN = {"有无子女", "有", "无"};
    public final static String[] SMOKING_HABITS = {"是否吸烟", "不吸烟", "稍微抽一点", "只在社交场合抽", "抽的很多"};
    public final static String[] DRINKING_HABITS = {"是否喝酒", "不喝酒", "稍微喝一点", "只在社交场合喝", "喝的很多"};
    public final static String[] BIRTH_ORDER = {"家中排行", "独生子女", "老大", "老二", "老三", "老四"};
    public final static String[] PARENTS_STATUS = {"父母情况", "父母均健在", "只有母亲健在", "只有父亲健在", "父母均已离世"};
    public final static String[] FATHER_JOB_STATUS = {"父亲工作", "已退休", "在职", "已离世"};
    public final static String[] MOTHER_JOB_STATUS = {"母亲工作", "已退休", "在职", "已离世"};
    public final static String[] FAMILY_ECONOMY = {"父母经济", "已退休，无经济压力", "自食其力，暂时无需赡养", "无经济来源，需要赡养"};
    public final static String[] MEDICAL_INSURANCE = {"父母医保", "有", "无"};
    public final static String[] LIVE_WITH_PARENTS_WILLINGNESS = {"愿与长辈同住", "愿意", "不愿意"};
    public final static String[] MARRIAGE_TIMING = {"想何时结婚", "认同闪婚", "一年内", "两年内", "三年内", "时机成熟就结婚"};
    public final static String[] WANT_CHILDREN = {"是否想要孩子", "想要孩子", "不想要孩子", "视情况而定"};
    /**
     * Holds 62 slots to match the 0..61 loop in buildHeightLabels. The entries stay null until
     * that method runs.
     */
    public final static String[] HEIGHT_LABELS = new String[62];
    /**
     * Holds 102 slots to match the 0..101 loop in buildWeightLabels. The entries stay null until
     * that method runs.
     */
    public final static String[] WEIGHT_LABELS = new String[102];
    public final static String[] AVATAR_OPTIONS = {"上传头像", "从相册中选择", "拍照", "取消"};
    public final static String[] MARITAL_STATUS = {"婚姻状况", "未婚", "离异", "丧偶"};
    public final static String[] HEIGHT_RANGES = {"150以下", "150到160", "160到170", "170到180", "180到190", "190到200", "200到210", "210以上"};
    public final static String[] PRODUCT_CATEGORIES = {"服装类", "食品类", "家居类", "住行类", "医辅类", "娱乐类"};

    /**
     * Fills the shared static array and returns it, so repeated calls write the same labels again.
     * Because i + 149 adds before it concatenates, index 1 is "150cm以下", indexes 2..60 run from
     * "151cm" to "209cm", and index 61 is "210cm以上". Index 0 holds the prompt.
     */
    public static String[] buildHeightLabels() {
        for (int i = 0; i <= 61; i++) {
            if (i == 1) {
                HEIGHT_LABELS[i] = i + 149 + "cm以下";
            } else if (i == 61) {
                HEIGHT_LABELS[i] = i + 149 + "cm以上";
            } else if (i == 0) {
                HEIGHT_LABELS[i] = "身高";
            } else {
                HEIGHT_LABELS[i] = i + 149 + "cm";
            }
        }
        return HEIGHT_LABELS;
    }

    /**
     * Works the same way with an offset of 29. Index 1 is "30公斤以下", indexes 2..100 run from 31 to
     * 129 公斤, and index 101 is "130公斤以上". Index 0 holds the prompt "体重".
     */
    public static String[] buildWeightLabels() {
        for (int i = 0; i <= 101; i++) {
            if (i == 1) {
                WEIGHT_LABELS[i] = i + 29 + "公斤以下";
            } else if (i == 101) {
                WEIGHT_LABELS[i] = i + 29 + "公斤以上";
            } else if (i == 0) {
                WEIGHT_LABELS[i] = "体重";
            } else {
                WEIGHT_LABELS[i] = i + 29 + "公斤";
            }
        }
        return WEIGHT_LABELS;
    }
}
