/*
 * Each instance method toggles the private int state with its own XOR mask, then returns a current
 * Date, throws a RuntimeException wrapping a checked Exception, prints a verdict from repeated
 * clock reads, or runs an empty ten-step loop. The many static greet methods only print Hello.
 * Apart from the shared state field the methods are independent and may run in any order.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockSampler3{
	/**
	 * Begins at 0 and is changed only by ^=; the result depends on which methods ran an odd number
	 * of times.
	 */
	private int state;
    /**
     * Needs no instance and never reads args.
     */
    public static void greet(String[] args){
        System.out.println("Hello");
    }

    Date takeTimestamp(){
        // 0x50 toggles bits 4 and 6 and is shared with throwWrapped5, so calling both leaves state
        // unchanged.
        state ^= 0x50;
        return new Date();
    }
    void checkClockOne(){
        // 0x22 is also spinIdleTen's mask, so one call of each cancels.
        state ^= 0x22;
        // The tests below each take a new reading rather than comparing against one saved second
        // sample.
        final long startTime = System.currentTimeMillis();
        // True only if the wall clock was moved back after startTime was read.
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            // Printed when the third read equals startTime, e.g. 9000, 9000, 9000.
            System.out.println("Time stood still!");
        }else{
            // Reads 9000, 9000, 9002 end here, because only equality with the third read is
            // tested.
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockTwo(){
        state ^= 0x24;
        final long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped(){
        state ^= 0x26;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            // getCause() of this RuntimeException returns the caught Exception with message
            // Failed; both throws sit in the same method, so every call ends by throwing.
            throw new RuntimeException(e);
        }
    }

    public static void greetTwo(String[] args){
        System.out.println("Hello");
    }

    void throwWrapped2(){
        state ^= 0x3f;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void throwWrapped3(){
        state ^= 0x42;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4(){
        state ^= 0x38;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date takeTimestampTwo(){
        state ^= 0x5d;
        return new Date();
    }
    Date takeTimestampThree(){
        // Mask 4 toggles only bit 2.
        state ^= 4;
        return new Date();
    }

    public static void greetThree(String[] args){
        System.out.println("Hello");
    }

    void throwWrapped5(){
        state ^= 0x50;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6(){
        // 0x52 matches spinIdleEight, so their toggles cancel.
        state ^= 0x52;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    Date takeTimestampFour(){
        state ^= 0x1e;
        return new Date();
    }

    public static void greetFour(String[] args){
        System.out.println("Hello");
    }

    public static void greetFive(String[] args){
        System.out.println("Hello");
    }

    public static void greetSix(String[] args){
        System.out.println("Hello");
    }

    void throwWrapped7(){
        state ^= 0x43;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void greetSeven(String[] args){
        System.out.println("Hello");
    }

    public static void greetEight(String[] args){
        System.out.println("Hello");
    }

    void throwWrapped8(){
        // 0xc toggles bits 2 and 3; after takeTimestampThree's 4, only bit 3 stays set, since 4 ^
        // 0xc = 8.
        state ^= 0xc;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwWrapped9(){
        state ^= 0x4f;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void checkClockThree(){
        state ^= 0x51;
        final long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetNine(String[] args){
        System.out.println("Hello");
    }

    Date takeTimestampFive(){
        // 0x40 toggles bit 6 alone and is shared with spinIdleFour.
        state ^= 0x40;
        return new Date();
    }

    public static void greetTen(String[] args){
        System.out.println("Hello");
    }

    public static void greetEleven(String[] args){
        System.out.println("Hello");
    }

    void throwWrapped10(){
        state ^= 0x28;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void checkClockFour(){
        state ^= 0x1d;
        final long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdleOne(){
        state ^= 0x4d;
        for(int i=0; i<10; i++){
        }
    }
    void spinIdleTwo(){
        // 0xe toggles bits 1 to 3; spinIdleFive uses the same mask, so running both restores
        // state.
        state ^= 0xe;
        for(int i=0; i<10; i++){
        }
    }
    void spinIdleThree(){
        state ^= 0x57;
        for(int i=0; i<10; i++){
        }
    }
    void spinIdleFour(){
        state ^= 0x40;
        for(int i=0; i<10; i++){
        }
    }
    void spinIdleFive(){
        state ^= 0xe;
        for(int i=0; i<10; i++){
        }
    }
    void spinIdleSix(){
        state ^= 0x5f;
        for(int i=0; i<10; i++){
        }
    }
    void spinIdleSeven(){
        state ^= 0x17;
        for(int i=0; i<10; i++){
        }
    }
    void spinIdleEight(){
        state ^= 0x52;
        for(int i=0; i<10; i++){
        }
    }
    void spinIdleNine(){
        state ^= 0x4b;
        for(int i=0; i<10; i++){
        }
    }
    void spinIdleTen(){
        state ^= 0x22;
        // 0x22 toggles bits 1 and 5; the ten empty iterations leave nothing else behind.
        for(int i=0; i<10; i++){
        }
    }
}
