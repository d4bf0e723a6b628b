/*
 * Bundles instance helpers that mix a per-object int by XOR and then either spin a ten-pass empty
 * loop, report which way the millisecond clock moved, return a new Date, or throw a wrapped
 * exception. Static methods that print Hello sit beside them. The methods share only that int and
 * need no calling order, and none returns or prints it.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockSampler7 {

    /**
     * Reads and writes mixValue even though the field is declared below it. Java allows this
     * because a method body may use any field of its class, wherever the field is declared.
     */
    void pulseLoop(){  mixValue ^= 0x55; for(int i=0;i<10;i++);}

    /**
     * Starts at 0 for each instance. Because every change is an XOR, methods with equal constants
     * cancel. For example, pulseLoop, holdTicks and restTicks all use 0x55, so any two of them
     * leave the value as it was.
     */
    private int mixValue;
    void idleTicks(){  mixValue ^= 0x57; for(int i=0;i<10;i++);}

    void idleBurn(){  mixValue ^= 0x11; for(int i=0;i<10;i++);}

    Date stampMark() {  mixValue ^= 0x48; return new Date(); }

    /**
     * The branch depends on the second and third clock reads compared with the first. If a
     * millisecond tick lands between those two later reads, the equal message is skipped even
     * though the second read matched.
     */
    void checkClockHold(){  mixValue ^= 0x5c; long past=System.currentTimeMillis(); if(System.currentTimeMillis()<past) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==past) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * Ignores args, so any array or null gives the same Hello line.
     */
    public static void displayBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void announceNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice(String[] args) {
        System.out.println("Hello");
    }

    void coolDown(){  mixValue ^= 0x4d; for(int i=0;i<10;i++);}

    void pauseSpin(){  mixValue ^= 0x47; for(int i=0;i<10;i++);}

    Date captureStamp() {  mixValue ^= 0x3e; return new Date(); }

    /**
     * The XOR is kept even though the method always ends with a RuntimeException. Its cause is an
     * Exception with the message Failed.
     */
    void ringAlarm() {  mixValue ^= 0x56; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }  }

    void checkClockGap(){  mixValue ^= 0xd; long past=System.currentTimeMillis(); if(System.currentTimeMillis()<past) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==past) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    Date sampleStamp() {  mixValue ^= 0x20; return new Date(); }

    void failNow() {  mixValue ^= 0x26; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }  }

    void checkClockShift(){  mixValue ^= 0x2b; long past=System.currentTimeMillis(); if(System.currentTimeMillis()<past) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==past) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    Date fetchStamp() {  mixValue ^= 0x1d; return new Date(); }

    void spinTicks(){  mixValue ^= 0x59; for(int i=0;i<10;i++);}

    void haltTicks(){  mixValue ^= 0x35; for(int i=0;i<10;i++);}

    Date stampLate() {  mixValue ^= 0x17; return new Date(); }

    Date snapStamp() {  mixValue ^= 0x12; return new Date(); }

    /**
     * Returns a new Date per call, like every stamp method here. dateNow and failNow share 0x26,
     * so calling both leaves mixValue unchanged, though failNow also throws.
     */
    Date dateNow() {  mixValue ^= 0x26; return new Date(); }

    Date stampNow() {  mixValue ^= 0x6; return new Date(); }

    Date peekStamp() {  mixValue ^= 0x28; return new Date(); }

    void checkClockRun(){  mixValue ^= 0x32; long past=System.currentTimeMillis(); if(System.currentTimeMillis()<past) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==past) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void yieldTicks(){  mixValue ^= 0x43; for(int i=0;i<10;i++);}

    void checkClockWobble(){  mixValue ^= 0x59; long past=System.currentTimeMillis(); if(System.currentTimeMillis()<past) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==past) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkClockBias(){  mixValue ^= 0x32; long past=System.currentTimeMillis(); if(System.currentTimeMillis()<past) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==past) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    Date markStamp() {  mixValue ^= 0x61; return new Date(); }

    void fireAlarm() {  mixValue ^= 0x42; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }  }

    Date readStamp() {  mixValue ^= 0x58; return new Date(); }

    /**
     * Same fixed output as the other static printers; nothing here touches instance state.
     */
    public static void displayNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    Date logStamp() {  mixValue ^= 0x5e; return new Date(); }

    void buzzAlarm() {  mixValue ^= 0x60; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }  }

    void holdTicks(){  mixValue ^= 0x55; for(int i=0;i<10;i++);}

    void spinLoop(){  mixValue ^= 0x60; for(int i=0;i<10;i++);}

    void pauseTicks(){  mixValue ^= 0x2; for(int i=0;i<10;i++);}

    void restTicks(){  mixValue ^= 0x55; for(int i=0;i<10;i++);}

    /**
     * Last of the loop helpers; like the others it loops ten times with no body, so only its XOR
     * lasts.
     */
    void idleCycles(){  mixValue ^= 0x62; for(int i=0;i<10;i++);}

}
