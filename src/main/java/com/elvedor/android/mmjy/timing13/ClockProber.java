/*
 * Each instance method toggles the private int state with a fixed XOR mask before one small
 * action: building a Date for now, throwing a RuntimeException around a checked Exception,
 * printing a verdict from successive System.currentTimeMillis reads, or looping ten times with an
 * empty body. The static greet methods print Hello and work without an instance. The methods share
 * only state and need no set order; several of them use the same mask, so their toggles cancel in
 * pairs.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockProber{
	/**
	 * Default 0 and changed only by ^=, so applying any mask twice leaves it where it started.
	 */
	private int state;
    void throwWrapped(){
        // 0x29 toggles bits 0, 3 and 5, the same mask as takeTimestampFour, so one call of each
        // cancels.
        state ^= 0x29;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            // The cause of the thrown RuntimeException is the checked Exception with message
            // Failed, so callers can recover it with getCause(); no throws clause is needed.
            throw new RuntimeException(e);
        }
    }
    Date takeTimestamp(){
        state ^= 0x1f;
        return new Date();
    }
    void throwWrapped2(){
        state ^= 0x59;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void throwWrapped3(){
        // Mask 1 toggles only bit 0, so each call flips state between even and odd.
        state ^= 1;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void checkClockOne(){
        state ^= 0x3e;
        // Taken before any comparison; each test below reads the clock again instead of reusing
        // one later sample.
        final long startTime = System.currentTimeMillis();
        // The wall clock can be set back, which is the only way a later read falls below
        // startTime.
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            // Requires the third read, not the second, to match: reads 7000, 7000, 7000 print this
            // line.
            System.out.println("Time stood still!");
        }else{
            // Reads 7000, 7000, 7001 reach here, as do reads 7000, 7001, 7001, since the third
            // read alone decides between the last two lines.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeTimestampTwo(){
        state ^= 0x4d;
        return new Date();
    }
    Date takeTimestampThree(){
        state ^= 0x46;
        return new Date();
    }
    Date takeTimestampFour(){
        state ^= 0x29;
        return new Date();
    }
    Date takeTimestampFive(){
        state ^= 0x53;
        return new Date();
    }

    void checkClockTwo(){
        // 0x20 toggles only bit 5; throwWrapped6 and spinIdleSix use the same mask, so an even
        // number of calls among the three leaves bit 5 as it was.
        state ^= 0x20;
        final long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    Date takeTimestampSix(){
        // Mask 3 toggles bits 0 and 1; from 0 it leaves 3.
        state ^= 3;
        return new Date();
    }
    Date takeTimestampSeven(){
        // 0x2c is also takeTimestampFourteen's mask, so the two calls together make no net change.
        state ^= 0x2c;
        return new Date();
    }

    void checkClockThree(){
        state ^= 0x61;
        final long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFour(){
        state ^= 0x48;
        final long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeTimestampEight(){
        // Like every takeTimestamp variant here, the Date is created after the toggle, and a new
        // object is returned on each call.
        state ^= 0x2a;
        return new Date();
    }
    Date takeTimestampNine(){
        state ^= 0x31;
        return new Date();
    }
    Date takeTimestampTen(){
        state ^= 0x39;
        return new Date();
    }

    void checkClockFive(){
        state ^= 0x16;
        final long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, ignores args, and leaves every instance's state alone.
     */
    public static void greet(String[] args){
        System.out.println("Hello");
    }

    void throwWrapped4(){
        state ^= 0x28;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date takeTimestampEleven(){
        state ^= 0x2f;
        return new Date();
    }

    void checkClockSix(){
        // 0x47 toggles bits 0, 1, 2 and 6 and is shared with takeTimestampTwelve.
        state ^= 0x47;
        final long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped5(){
        state ^= 0xe;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void checkClockSeven(){
        state ^= 0x5b;
        final long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeTimestampTwelve(){
        state ^= 0x47;
        return new Date();
    }

    Date takeTimestampThirteen(){
        state ^= 0x4a;
        return new Date();
    }

    void checkClockEight(){
        // 0x60 toggles bits 5 and 6; combined with spinIdleSix's 0x20 the net change is 0x40, bit
        // 6 alone.
        state ^= 0x60;
        final long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNine(){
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

    public static void greetTwo(String[] args){
        System.out.println("Hello");
    }
    public static void greetThree(String[] args){
        System.out.println("Hello");
    }
    void throwWrapped6(){
        // The XOR persists because it runs before the try block that always throws.
        state ^= 0x20;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    public static void greetFour(String[] args){
        System.out.println("Hello");
    }
    Date takeTimestampFourteen(){
        state ^= 0x2c;
        return new Date();
    }
    void spinIdleOne(){
        state ^= 0x13;
        for(int i=0; i<10; i++){
        }
    }
    void spinIdleTwo(){
        state ^= 0x25;
        for(int i=0; i<10; i++){
        }
    }
    void spinIdleThree(){
        // Mask 5 toggles bits 0 and 2; from 0x29 it gives 0x2c.
        state ^= 5;
        for(int i=0; i<10; i++){
        }
    }
    void spinIdleFour(){
        state ^= 0x55;
        for(int i=0; i<10; i++){
        }
    }
    void spinIdleFive(){
        state ^= 0x10;
        for(int i=0; i<10; i++){
        }
    }
    void spinIdleSix(){
        state ^= 0x20;
        for(int i=0; i<10; i++){
        }
    }
    void spinIdleSeven(){
        // 0x32 toggles bits 1, 4 and 5; the loop after it has an empty body, so this toggle is the
        // method's only effect.
        state ^= 0x32;
        for(int i=0; i<10; i++){
        }
    }
}
