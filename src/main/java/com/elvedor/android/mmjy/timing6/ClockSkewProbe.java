/*
 * Keeps one int, flags, that every instance method XORs with its own mask before doing one fixed
 * job. That job is one of four: return a fresh Date, compare successive System.currentTimeMillis
 * readings and print the outcome, throw a RuntimeException wrapping a checked Exception, or run an
 * empty ten-step loop. The static printHello methods touch no state and only print Hello. No
 * method calls another, so calls may come in any order, and flags ends as the XOR of every mask
 * applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

/**
 * The annotation only silences compiler warnings about unused members and has no run-time effect.
 */
@SuppressWarnings("unused")
public class ClockSkewProbe{
    /**
     * Starts at 0 for each new instance and changes only by XOR, which undoes itself: 0 ^ 0x3f =
     * 0x3f, then 0x3f ^ 0x3f = 0.
     */
    private int flags;

    /**
     * Static and never reads args, so a null or empty array works the same; it writes Hello plus a
     * line separator to System.out.
     */
    public static void printHello1(String[] args){
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown wrapped, so no
     * throws clause is needed and callers reach the original through getCause().
     */
    void failRethrow1(){
        // The toggle runs before the throw, so it stays applied even though the call fails.
        flags ^= 0x0000003f;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printHello2(String[] args){
        System.out.println("Hello");
    }

    /**
     * Uses the same mask as failRethrow1, so calling both leaves flags as it was, even though each
     * call throws.
     */
    void failRethrow2(){
        flags ^= 0x0000003f;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock up to three times: once into lastTime, again for the < test, and a third
     * time for the == test only if the second read was not smaller. Example: lastTime 1000, second
     * read 1000, third read 1001 prints the moving-forward line.
     */
    void checkClockOrder1(){
        flags ^= 0x00000045;
        long lastTime = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, so only a backward clock adjustment
        // between the first two reads reaches this branch.
        if(System.currentTimeMillis() < lastTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == lastTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date set to the time of construction, so a caller can change it
     * without affecting any other result.
     */
    Date currentDate1(){
        flags ^= 0x0000000b;
        return new Date();
    }

    /**
     * Same three-read comparison as checkClockOrder1; only the mask differs.
     */
    void checkClockOrder2(){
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

    void failRethrow3(){
        flags ^= 0x00000005;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void failRethrow4(){
        flags ^= 0x0000001c;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date currentDate2(){
        flags ^= 0x00000039;
        return new Date();
    }

    public static void printHello3(String[] args){
        System.out.println("Hello");
    }

    /**
     * Shares its mask with failRethrow5, so one call of each cancels out in flags.
     */
    Date currentDate3(){
        flags ^= 0x0000005d;
        return new Date();
    }

    Date currentDate4(){
        flags ^= 0x0000000e;
        return new Date();
    }

    public static void printHello4(String[] args){
        System.out.println("Hello");
    }

    public static void printHello5(String[] args){
        System.out.println("Hello");
    }

    Date currentDate5(){
        flags ^= 0x0000001a;
        return new Date();
    }

    public static void printHello6(String[] args){
        System.out.println("Hello");
    }

    Date currentDate6(){
        flags ^= 0x00000040;
        return new Date();
    }

    /**
     * Shares its mask with checkClockOrder5; a call to each leaves flags unchanged.
     */
    Date currentDate7(){
        flags ^= 0x00000059;
        return new Date();
    }

    void checkClockOrder3(){
        flags ^= 0x00000061;
        long lastTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < lastTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == lastTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8(){
        flags ^= 0x0000003b;
        return new Date();
    }

    void failRethrow5(){
        flags ^= 0x0000005d;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void failRethrow6(){
        flags ^= 0x00000026;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String[] args){
        System.out.println("Hello");
    }

    void failRethrow7(){
        flags ^= 0x00000060;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void failRethrow8(){
        flags ^= 0x0000000f;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printHello8(String[] args){
        System.out.println("Hello");
    }

    void checkClockOrder4(){
        flags ^= 0x00000012;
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
        flags ^= 0x00000059;
        long lastTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < lastTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == lastTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void failRethrow9(){
        flags ^= 0x0000003d;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and i never leaves the loop, so the flags toggle is the only lasting
     * effect, and the JIT may drop the loop, giving no dependable delay.
     */
    void spinWait1(){
        flags ^= 0x00000054;
        for(int i = 0; i < 10; i++){
        }
    }

    /**
     * Uses the same mask as spinWait9, so the two together leave flags unchanged.
     */
    void spinWait2(){
        flags ^= 0x00000016;
        for(int i = 0; i < 10; i++){
        }
    }

    void spinWait3(){
        flags ^= 0x0000000c;
        for(int i = 0; i < 10; i++){
        }
    }

    void spinWait4(){
        flags ^= 0x00000063;
        for(int i = 0; i < 10; i++){
        }
    }

    void spinWait5(){
        flags ^= 0x00000020;
        for(int i = 0; i < 10; i++){
        }
    }

    void spinWait6(){
        flags ^= 0x00000043;
        for(int i = 0; i < 10; i++){
        }
    }

    void spinWait7(){
        flags ^= 0x0000005c;
        for(int i = 0; i < 10; i++){
        }
    }

    void spinWait8(){
        flags ^= 0x0000002b;
        for(int i = 0; i < 10; i++){
        }
    }

    void spinWait9(){
        flags ^= 0x00000016;
        for(int i = 0; i < 10; i++){
        }
    }

    /**
     * Like the other spin methods, its only lasting effect is the XOR with its own mask.
     */
    void spinWait10(){
        flags ^= 0x0000002e;
        for(int i = 0; i < 10; i++){
        }
    }
}
