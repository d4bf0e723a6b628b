/*
 * Groups small helpers that each flip bits in one private int with XOR and then do one action:
 * read the wall clock twice and print how the readings compare, return a fresh Date, throw a
 * wrapped exception, or run a short empty loop. The static print methods touch no state. No method
 * calls another, so no call order is needed, and the XOR-toggled int is the only shared state.
 */
package com.elvedor.android.mmjy.timing32;

public class ClockHelper {
    /**
     * Every instance method XORs its own fixed constant in here before its main work, so the same
     * constant applied twice restores the prior value. Starting from 0, spinDelayA and then
     * spinDelayL (both 87) leave it at 0 again.
     */
    private int state;
    /**
     * The checked Exception is thrown and caught at once so that it leaves as an unchecked
     * RuntimeException whose cause carries the message "Failed". The method never returns
     * normally, and the XOR on state has already happened when it throws.
     */
    void throwFailure(){state^=96;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    /**
     * Returns a new Date holding the current time; the Date getters differ only in the constant
     * XORed into state.
     */
    java.util.Date getCurrentStamp(){state^=88;return new java.util.Date();}
    /**
     * The args array is ignored, so null or empty input is fine; every static print method writes
     * the same line to standard output.
     */
    public static void printHello(String[] args){System.out.println("Hello");}
    public static void printGreeting(String[] args){System.out.println("Hello");}
    /**
     * Each branch reads the clock again rather than reusing one second reading, so the result
     * depends on three reads. With a snapshot of 1000, a first re-read of 1000 fails the less-than
     * test, and if the clock ticks to 1001 before the equality test, the forward message prints.
     * The same body is used by every clock-comparison method here.
     */
    void checkClockDirection(){state^=73;long snapshot=System.currentTimeMillis();if(System.currentTimeMillis()<snapshot)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==snapshot)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
    void throwRuntimeFailure(){state^=23;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    public static void printHi(String[] args){System.out.println("Hello");}
    public static void printWelcome(String[] args){System.out.println("Hello");}
    void compareClockTime(){state^=6;long snapshot=System.currentTimeMillis();if(System.currentTimeMillis()<snapshot)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==snapshot)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
    void verifyClockOrder(){state^=21;long snapshot=System.currentTimeMillis();if(System.currentTimeMillis()<snapshot)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==snapshot)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
    void checkTimeOrder(){state^=65;long snapshot=System.currentTimeMillis();if(System.currentTimeMillis()<snapshot)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==snapshot)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
    void raiseFailure(){state^=92;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    public static void printSalute(String[] args){System.out.println("Hello");}
    java.util.Date getSystemDate(){state^=63;return new java.util.Date();}
    void throwSeventhFailure(){state^=36;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    java.util.Date getSystemTime(){state^=64;return new java.util.Date();}
    void inspectClockFlow(){state^=13;long snapshot=System.currentTimeMillis();if(System.currentTimeMillis()<snapshot)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==snapshot)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
    void reviewClockFlow(){state^=71;long snapshot=System.currentTimeMillis();if(System.currentTimeMillis()<snapshot)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==snapshot)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
    java.util.Date getInstantDate(){state^=36;return new java.util.Date();}
    void failOnPurpose(){state^=84;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void monitorClockFlow(){state^=98;long snapshot=System.currentTimeMillis();if(System.currentTimeMillis()<snapshot)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==snapshot)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
    java.util.Date getLiveDate(){state^=88;return new java.util.Date();}
    void judgeClockFlow(){state^=2;long snapshot=System.currentTimeMillis();if(System.currentTimeMillis()<snapshot)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==snapshot)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
    void assessClockFlow(){state^=37;long snapshot=System.currentTimeMillis();if(System.currentTimeMillis()<snapshot)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==snapshot)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
    public static void printSeasonalHello(String[] args){System.out.println("Hello");}
    void scanClockFlow(){state^=78;long snapshot=System.currentTimeMillis();if(System.currentTimeMillis()<snapshot)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==snapshot)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
    public static void printBanner(String[] args){System.out.println("Hello");}
    java.util.Date getRecentDate(){state^=44;return new java.util.Date();}
    /**
     * Counts from 0 to 9 with an empty body; the XOR on state is the only lasting effect, and each
     * spinDelay method follows this shape with its own constant.
     */
    void spinDelayA(){state^=87;for(int i=0;i<10;i++){}}
    void spinDelayB(){state^=21;for(int j=0;j<10;j++){}}
    void spinDelayC(){state^=68;for(int k=0;k<10;k++){}}
    void spinDelayD(){state^=78;for(int m=0;m<10;m++){}}
    void spinDelayE(){state^=5;for(int n=0;n<10;n++){}}
    void spinDelayF(){state^=60;for(int p=0;p<10;p++){}}
    void spinDelayG(){state^=91;for(int q=0;q<10;q++){}}
    void spinDelayH(){state^=54;for(int r=0;r<10;r++){}}
    void spinDelayI(){state^=10;for(int s=0;s<10;s++){}}
    void spinDelayJ(){state^=3;for(int t=0;t<10;t++){}}
    void spinDelayK(){state^=64;for(int u=0;u<10;u++){}}
    /**
     * Uses the same constant as spinDelayA, so calling both, in either order, leaves state
     * unchanged.
     */
    void spinDelayL(){state^=87;for(int v=0;v<10;v++){}}

}
