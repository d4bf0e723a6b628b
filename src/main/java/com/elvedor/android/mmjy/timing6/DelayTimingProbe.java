/*
 * Shares one int, flags, among small instance methods, while the static printers share nothing.
 * Each instance method first XORs a fixed mask into flags, then does one of four things. It builds
 * a new Date, prints whether successive System.currentTimeMillis readings went back, held still or
 * moved on, throws a RuntimeException wrapping a checked Exception, or runs an empty ten-step
 * loop. No method calls another, so any call order is allowed, and flags ends as the XOR of all
 * masks applied.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

/**
 * Only suppresses unused-member warnings; run-time behaviour is unaffected.
 */
@SuppressWarnings("unused")
public class DelayTimingProbe{
    /**
     * Begins at 0 for each instance and is changed only by XOR. failRethrow5 and spinWait7 share
     * 0x5b, so one call of each restores the earlier value.
     */
    private int flags;

    /**
     * Always exits by throwing: the checked Exception is wrapped in a RuntimeException so callers
     * need no catch clause, and getCause() returns the original.
     */
    void failRethrow1(){
        // Done before the throw, so the toggle remains after the exception leaves the method.
        flags ^= 0x0000002f;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void failRethrow2(){
        flags ^= 0x00000063;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, touches no field and ignores args, so any array, including null, gives the same
     * single Hello line.
     */
    public static void printHello1(String[] args){
        System.out.println("Hello");
    }

    /**
     * Allocates a fresh Date holding the current time; callers may modify it freely.
     */
    Date currentDate1(){
        flags ^= 0x0000004c;
        return new Date();
    }

    /**
     * Reads the clock into lastTime, then reads again for the < test, and a third time for the ==
     * test only when the second read was not earlier. Reads of 2000, 2000, 2002 take the final
     * branch.
     */
    void checkClockOrder1(){
        flags ^= 0x00000029;
        long lastTime = System.currentTimeMillis();
        // Only a backward wall-clock change between the first two reads makes the second read
        // smaller.
        if(System.currentTimeMillis() < lastTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == lastTime){
            // Needs the third read to equal lastTime, so a millisecond tick between reads skips
            // this message.
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void failRethrow3(){
        flags ^= 0x00000057;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printHello2(String[] args){
        System.out.println("Hello");
    }

    void failRethrow4(){
        flags ^= 0x00000005;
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

    public static void printHello5(String[] args){
        System.out.println("Hello");
    }

    /**
     * Same comparison sequence as checkClockOrder1, differing only in mask.
     */
    void checkClockOrder2(){
        flags ^= 0x0000004b;
        long lastTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < lastTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == lastTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder3(){
        flags ^= 0x00000050;
        long lastTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < lastTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == lastTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder4(){
        flags ^= 0x00000034;
        long lastTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < lastTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == lastTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder5(){
        flags ^= 0x00000032;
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
     * Returns a new Date per call; no instance is reused between calls.
     */
    Date currentDate2(){
        flags ^= 0x00000031;
        return new Date();
    }

    void checkClockOrder6(){
        flags ^= 0x0000003a;
        long lastTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < lastTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == lastTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello6(String[] args){
        System.out.println("Hello");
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

    Date currentDate3(){
        flags ^= 0x0000002e;
        return new Date();
    }

    public static void printHello7(String[] args){
        System.out.println("Hello");
    }

    /**
     * Its mask matches spinWait7's, so calling both leaves flags unchanged despite this one
     * throwing.
     */
    void failRethrow5(){
        flags ^= 0x0000005b;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder8(){
        flags ^= 0x00000058;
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
     * Masks compose by XOR: from 0, this method gives 0x01, then checkClockOrder10 gives 0x09, and
     * spinWait11 brings it back to 0.
     */
    void checkClockOrder9(){
        flags ^= 0x00000001;
        long lastTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < lastTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == lastTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder10(){
        flags ^= 0x00000008;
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
     * Like the other date methods, the result reflects the moment the constructor ran.
     */
    Date currentDate4(){
        flags ^= 0x0000001c;
        return new Date();
    }

    public static void printHello8(String[] args){
        System.out.println("Hello");
    }

    public static void printHello9(String[] args){
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local, so the flags toggle is the only lasting effect; the
     * JIT may remove the loop, so no fixed delay results.
     */
    void spinWait1(){
        flags ^= 0x0000000c;
        for(int i = 0; i < 10; i++){
        }
    }

    void spinWait2(){
        flags ^= 0x00000024;
        for(int i = 0; i < 10; i++){
        }
    }

    void spinWait3(){
        flags ^= 0x0000005f;
        for(int i = 0; i < 10; i++){
        }
    }

    void spinWait4(){
        flags ^= 0x00000016;
        for(int i = 0; i < 10; i++){
        }
    }

    void spinWait5(){
        flags ^= 0x0000003b;
        for(int i = 0; i < 10; i++){
        }
    }

    void spinWait6(){
        flags ^= 0x00000046;
        for(int i = 0; i < 10; i++){
        }
    }

    /**
     * Undoes a prior failRethrow5 call, since both XOR 0x5b.
     */
    void spinWait7(){
        flags ^= 0x0000005b;
        for(int i = 0; i < 10; i++){
        }
    }

    void spinWait8(){
        flags ^= 0x00000012;
        for(int i = 0; i < 10; i++){
        }
    }

    void spinWait9(){
        flags ^= 0x0000000a;
        for(int i = 0; i < 10; i++){
        }
    }

    void spinWait10(){
        flags ^= 0x00000042;
        for(int i = 0; i < 10; i++){
        }
    }

    /**
     * Its mask 0x09 equals the XOR of checkClockOrder9 and checkClockOrder10, so after those two
     * it returns flags to its earlier value.
     */
    void spinWait11(){
        flags ^= 0x00000009;
        for(int i = 0; i < 10; i++){
        }
    }

    /**
     * Last of the spin methods; it toggles its own mask bits and returns after ten empty
     * iterations.
     */
    void spinWait12(){
        flags ^= 0x0000004a;
        for(int i = 0; i < 10; i++){
        }
    }

}
