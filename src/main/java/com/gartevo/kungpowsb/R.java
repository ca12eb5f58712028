package com.gartevo.kungpowsb;

public final class R {
    public static final class array {
        public static final int betty_sounds=0x7f050000;
        public static final int chosen_sounds=0x7f050002;
        public static final int others_sounds=0x7f050003;
        public static final int tang_sounds=0x7f050001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f060000;
        public static final int blue=0x7f060002;
        public static final int bright_white=0x7f060003;
        public static final int red=0x7f060001;
    }
    public static final class drawable {
        public static final int background_gradient=0x7f020000;
        public static final int btn_play=0x7f020001;
        public static final int icon=0x7f020002;
        public static final int kungpowwebtryx=0x7f020003;
        public static final int play=0x7f020004;
        public static final int play_highlighted=0x7f020005;
        public static final int play_pressed=0x7f020006;
    }
    public static final class id {
        public static final int adView=0x7f0a0011;
        public static final int btnPlayBetty=0x7f0a0003;
        public static final int btnPlayChosen=0x7f0a000b;
        public static final int btnPlayOther=0x7f0a000f;
        public static final int btnPlayTang=0x7f0a0007;
        public static final int imgLineImageBetty=0x7f0a0004;
        public static final int imgLineImageChosen=0x7f0a000c;
        public static final int imgLineImageOther=0x7f0a0010;
        public static final int imgLineImageTang=0x7f0a0008;
        public static final int imgGartevoAd=0x7f0a0000;
        public static final int saveAsAlarm=0x7f0a0013;
        public static final int saveAsNotification=0x7f0a0014;
        public static final int saveAsRingtone=0x7f0a0012;
        public static final int spnBetty=0x7f0a0002;
        public static final int spnChosen=0x7f0a000a;
        public static final int spnOthers=0x7f0a000e;
        public static final int spnTang=0x7f0a0006;
        public static final int tvBetty=0x7f0a0001;
        public static final int tvChosen=0x7f0a0009;
        public static final int tvOthers=0x7f0a000d;
        public static final int tvTang=0x7f0a0005;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class menu {
        public static final int context_menu=0x7f090000;
    }
    public static final class raw {
        public static final int allcatchit=0x7f040000;
        public static final int animalsong=0x7f040001;
        public static final int animalsong2=0x7f040002;
        public static final int anoutsider=0x7f040003;
        public static final int assillkickit=0x7f040004;
        public static final int bad=0x7f040005;
        public static final int badong=0x7f040006;
        public static final int beatyouup=0x7f040007;
        public static final int betty=0x7f040008;
        public static final int birdybirdy=0x7f040009;
        public static final int birdytoo=0x7f04000a;
        public static final int bladderfull=0x7f04000b;
        public static final int bleeding=0x7f04000c;
        public static final int challengeyou=0x7f04000d;
        public static final int clothesarered=0x7f04000e;
        public static final int correct=0x7f04000f;
        public static final int daysareover=0x7f040010;
        public static final int dogfartdeath=0x7f040011;
        public static final int dontlikeverymuch=0x7f040012;
        public static final int dontstop=0x7f040013;
        public static final int evilplan=0x7f040014;
        public static final int feisty=0x7f040015;
        public static final int fightordie=0x7f040016;
        public static final int fistoffury=0x7f040017;
        public static final int frieswiththat=0x7f040018;
        public static final int glovewillgo=0x7f040019;
        public static final int gotyounow=0x7f04001a;
        public static final int happyfeelings=0x7f04001b;
        public static final int heartheavy=0x7f04001c;
        public static final int hit1=0x7f04001d;
        public static final int hmmmok=0x7f04001e;
        public static final int hornyhoney=0x7f04001f;
        public static final int hurtmytummy=0x7f040020;
        public static final int iamaman=0x7f040021;
        public static final int idontunderstand=0x7f040022;
        public static final int ineedgopherchucks=0x7f040023;
        public static final int intermission=0x7f040024;
        public static final int inyourdreams=0x7f040025;
        public static final int irememberyou=0x7f040026;
        public static final int ironclaws=0x7f040027;
        public static final int irulebaby=0x7f040028;
        public static final int joke=0x7f040029;
        public static final int justlikeoldtimes=0x7f04002a;
        public static final int kickass=0x7f04002b;
        public static final int killchosen=0x7f04002c;
        public static final int knockknock=0x7f04002d;
        public static final int knowtoomuch=0x7f04002e;
        public static final int laugh1=0x7f04002f;
        public static final int laugh2=0x7f040030;
        public static final int likesmalldog=0x7f040031;
        public static final int liketheladies=0x7f040032;
        public static final int lookatthat=0x7f040033;
        public static final int lotofnuts=0x7f040034;
        public static final int mayor=0x7f040035;
        public static final int milkduds=0x7f040036;
        public static final int momento=0x7f040037;
        public static final int myfingerpoints=0x7f040038;
        public static final int needyounow=0x7f040039;
        public static final int neosporin=0x7f04003a;
        public static final int nutstofist=0x7f04003b;
        public static final int oddsofthat=0x7f04003c;
        public static final int openthemouth=0x7f04003d;
        public static final int oppositeofkilling=0x7f04003e;
        public static final int orsenwelles=0x7f04003f;
        public static final int peepeestanding=0x7f040040;
        public static final int pinyata=0x7f040041;
        public static final int playdrum=0x7f040042;
        public static final int poundofnuts=0x7f040043;
        public static final int psychobitch=0x7f040044;
        public static final int pushupbra=0x7f040045;
        public static final int ready=0x7f040046;
        public static final int readyforlove=0x7f040047;
        public static final int recognise=0x7f040048;
        public static final int rockandroll=0x7f040049;
        public static final int rubberglove=0x7f04004a;
        public static final int rubhair=0x7f04004b;
        public static final int shirtripper=0x7f04004c;
        public static final int shyness=0x7f04004d;
        public static final int sleepytime=0x7f04004e;
        public static final int smoking=0x7f04004f;
        public static final int snorting=0x7f040050;
        public static final int sonofpig=0x7f040051;
        public static final int spank=0x7f040052;
        public static final int specialneeds=0x7f040053;
        public static final int squeakyshoes=0x7f040054;
        public static final int tacobell=0x7f040055;
        public static final int tangmassage=0x7f040056;
        public static final int thankyousquirrel=0x7f040057;
        public static final int thereyougo=0x7f040058;
        public static final int thisisearth=0x7f040059;
        public static final int tigertiger=0x7f04005a;
        public static final int tinynet=0x7f04005b;
        public static final int trained=0x7f04005c;
        public static final int trainedwrong=0x7f04005d;
        public static final int trustpower=0x7f04005e;
        public static final int watereverywhere=0x7f04005f;
        public static final int weeoo=0x7f040060;
        public static final int weeoo2=0x7f040061;
        public static final int whatisthatthing=0x7f040062;
        public static final int whenyougirlsaredonekissing=0x7f040063;
        public static final int wherehurt=0x7f040064;
        public static final int whodoyourule=0x7f040065;
        public static final int whyi=0x7f040066;
        public static final int yayayayayi=0x7f040067;
        public static final int yellowliquid=0x7f040068;
        public static final int yougetstranger=0x7f040069;
    }
    public static final class string {
        public static final int app_name=0x7f070002;
        public static final int betty=0x7f070008;
        public static final int chosen=0x7f07000a;
        public static final int contextmenutitle=0x7f07000c;
        public static final int current_sound=0x7f070007;
        public static final int hello2=0x7f070000;
        public static final int hello_refactor_geek_=0x7f070001;
        public static final int others=0x7f07000b;
        public static final int savealarm=0x7f07000e;
        public static final int savenotification=0x7f07000f;
        public static final int saveringtone=0x7f07000d;
        public static final int spinner_betty_prompt=0x7f070003;
        public static final int spinner_chosen_prompt=0x7f070005;
        public static final int spinner_others_prompt=0x7f070006;
        public static final int spinner_tang_prompt=0x7f070004;
        public static final int tang=0x7f070009;
    }
    public static final class style {
        public static final int current_sound_style=0x7f080004;
        public static final int spinner_style=0x7f080002;
        public static final int spinner_title_style=0x7f080001;
        public static final int title_style=0x7f080000;
        public static final int volume_title=0x7f080003;
    }
}
