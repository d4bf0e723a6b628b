/*
 * Holds one int, flags, which every instance method XORs with its own mask before one fixed job.
 * That job builds a new Date, prints how successive System.currentTimeMillis readings compare,
 * fails with a RuntimeException wrapping a checked Exception, or counts through an empty ten-step
 * loop. The static printHello methods stand apart and only print Hello. Because XOR is
 * order-independent, the order of calls never changes the final flags value; only how many times
 * each method ran does.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

/**
 * Affects only compiler warnings about unused members.
 */
@SuppressWarnings("unused")
public class TimerDriftProbe{
    /**
     * Starts at 0 per instance. Equal masks cancel: currentDate1 and spinWait5 both use 0x2a,
     * currentDate2 and spinWait6 both use 0x64, and failRethrow2 and checkClockOrder8 both use
     * 0x62.
     */
    private int flags;

    /**
     * Static and never reads args, so a null array is accepted.
     */
    public static void printHello1(String[] args){
        System.out.println("Hello");
    }

    /**
     * Returns a new Date stamped with the current time in milliseconds; every call gets its own
     * instance.
     */
    Date currentDate1(){
        flags ^= 0x0000002a;
        return new Date();
    }

    Date currentDate2(){
        flags ^= 0x00000064;
        return new Date();
    }

    /**
     * Cannot return normally: the thrown Exception is caught at once and rethrown wrapped, turning
     * a checked failure into an unchecked one with the original kept as its cause.
     */
    void failRethrow1(){
        // Applied before the throw, so the toggle survives the failed call.
        flags ^= 0x0000002d;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date currentDate3(){
        flags ^= 0x00000026;
        return new Date();
    }

    void failRethrow2(){
        flags ^= 0x00000062;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * lastTime is the first of up to three clock reads. The < test uses a second read and the ==
     * test a third, so reads of 500, 500, 501 print the moving-forward message.
     */
    void checkClockOrder1(){
        flags ^= 0x00000052;
        long lastTime = System.currentTimeMillis();
        // Taken only when the wall clock was set back between the first two reads.
        if(System.currentTimeMillis() < lastTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == lastTime){
            // Reached only when the third read still equals lastTime, meaning no millisecond
            // passed between the first and third reads.
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4(){
        flags ^= 0x00000034;
        return new Date();
    }

    public static void printHello2(String[] args){
        System.out.println("Hello");
    }

    Date currentDate5(){
        flags ^= 0x00000009;
        return new Date();
    }

    /**
     * Same read-and-compare sequence as checkClockOrder1, with its own mask.
     */
    void checkClockOrder2(){
        flags ^= 0x00000016;
        long lastTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < lastTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == lastTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6(){
        flags ^= 0x00000013;
        return new Date();
    }

    /**
     * Same wrap-and-rethrow as failRethrow1; callers must expect a RuntimeException every time.
     */
    void failRethrow3(){
        flags ^= 0x00000042;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printHello3(String[] args){
        System.out.println("Hello");
    }

    public static void printHello4(String[] args){
        System.out.println("Hello");
    }

    void checkClockOrder3(){
        flags ^= 0x0000001f;
        long lastTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < lastTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == lastTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello5(String[] args){
        System.out.println("Hello");
    }

    void checkClockOrder4(){
        flags ^= 0x00000020;
        long lastTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < lastTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == lastTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7(){
        flags ^= 0x00000022;
        return new Date();
    }

    Date currentDate8(){
        flags ^= 0x00000027;
        return new Date();
    }

    public static void printHello6(String[] args){
        System.out.println("Hello");
    }

    public static void printHello7(String[] args){
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of the three messages per call, chosen by the same ordered reads as the
     * other clock checks.
     */
    void checkClockOrder5(){
        flags ^= 0x00000044;
        long lastTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < lastTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == lastTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello8(String[] args){
        System.out.println("Hello");
    }

    /**
     * The flags change made here persists even though the method exits by exception.
     */
    void failRethrow4(){
        flags ^= 0x00000050;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder6(){
        flags ^= 0x0000001c;
        long lastTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < lastTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == lastTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder7(){
        flags ^= 0x0000000d;
        long lastTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < lastTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == lastTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a separate Date, so earlier results are not affected.
     */
    Date currentDate9(){
        flags ^= 0x00000049;
        return new Date();
    }

    Date currentDate10(){
        flags ^= 0x00000051;
        return new Date();
    }

    /**
     * Its mask equals failRethrow2's, so running both restores flags.
     */
    void checkClockOrder8(){
        flags ^= 0x00000062;
        long lastTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < lastTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == lastTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder9(){
        flags ^= 0x0000003b;
        long lastTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < lastTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == lastTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello9(String[] args){
        System.out.println("Hello");
    }

    public static void printHello10(String[] args){
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body; nothing depends on the count, so the flags toggle
     * is the only lasting effect.
     */
    void spinWait1(){
        flags ^= 0x00000016;
        for(int i = 0; i < 10; i++){
        }
    }

    void spinWait2(){
        flags ^= 0x0000003e;
        for(int i = 0; i < 10; i++){
        }
    }

    void spinWait3(){
        flags ^= 0x00000033;
        for(int i = 0; i < 10; i++){
        }
    }

    void spinWait4(){
        flags ^= 0x00000061;
        for(int i = 0; i < 10; i++){
        }
    }

    void spinWait5(){
        flags ^= 0x0000002a;
        for(int i = 0; i < 10; i++){
        }
    }

    void spinWait6(){
        flags ^= 0x00000064;
        for(int i = 0; i < 10; i++){
        }
    }

    /**
     * Like the other spin methods, it changes flags only by its own mask and returns once the
     * empty loop ends.
     */
    void spinWait7(){
        flags ^= 0x0000000a;
        for(int i = 0; i < 10; i++){
        }
    }

}
