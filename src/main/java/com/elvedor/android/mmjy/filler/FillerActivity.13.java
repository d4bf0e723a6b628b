/*
 * Hosts an Android screen that inflates one layout and wraps its lifecycle callbacks, touch
 * dispatch and key presses with NBS instrumentation calls, each of which brackets or comes before
 * the framework's own handling. The other instance methods share only the scramble field, which
 * each one flips with its own XOR constant. Apart from that, they create dates, print the result
 * of a clock comparison, throw a wrapped exception or run an empty loop. The static sayHello
 * variants print one fixed line and keep no state. No method here calls another, so none of them
 * depends on call order.
 */
package com.elvedor.android.mmjy.filler;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

import java.util.Date;

@NBSInstrumented
public class FillerActivity extends Activity {

// Toggled by every filler method; never read
private int scramble;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
      // The begin marker comes before super.onCreate, so the measured span covers both the
      // framework setup and the layout inflation. The end marker is reached only after
      // setContentView returns, so if inflation throws, it never runs.
      NBSAppInstrumentation.activityCreateBeginIns(this);
		// XOR is its own inverse. Starting from 0, one pass leaves 36 and a second pass leaves 0
		// again. The field's value therefore depends only on whether each method has run an odd or
		// even number of times.
		scramble ^= 36;

		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tikkao14_activity_zblocb1);
      NBSAppInstrumentation.activityCreateEndIns();
	}
	
	Date createDate(){
	// Each call returns a fresh Date that holds the current wall-clock time in milliseconds.
	scramble ^= 53;
		return new Date();
	}	

	void checkTimeDirection(){
		scramble ^= 48;
		// Only this first reading is stored. Each condition below reads the clock again, so up to
		// three readings are compared against it.
		long time = System.currentTimeMillis();
		// This is true only if the wall clock was set back between the two readings, because
		// currentTimeMillis follows system time rather than a monotonic counter.
		if(System.currentTimeMillis() < time){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == time){
			// This branch runs when the third reading still equals the first, as in 1000, 1000,
			// 1000. With readings 1000, 1000, 1001, both tests fail and the else branch runs
			// instead.
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void throwFailure(){
		scramble ^= 3;
		// The XOR above has already taken effect when this throws, so the field changes even
		// though the method never returns normally.
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			// The checked exception is caught at once and rethrown wrapped, so callers need no
			// throws clause. They always receive a RuntimeException whose cause carries the
			// message Failed.
			RuntimeException r = new RuntimeException(e);
			throw r;
		}
	}

	Date newDate(){
	scramble ^= 74;
		return new Date();
	}	

	/**
	 * This is the same three-reading clock comparison as checkTimeDirection; only the XOR constant
	 * differs.
	 */
	void checkTimeDirectionTwo(){
		scramble ^= 27;
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == time){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void checkTimeDirectionThree(){
		scramble ^= 79;
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == time){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * This method is static and independent of scramble. The array argument is never dereferenced,
	 * so a null argument is accepted.
	 */
	public static void sayHello(String[] name){
		System.out.println("Hello");
	}

	/**
	 * This behaves like throwFailure: it always ends in a RuntimeException, after applying its own
	 * XOR.
	 */
	void throwFailureTwo(){
		scramble ^= 31;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			RuntimeException r = new RuntimeException(e);
			throw r;
		}
	}

	void throwFailureThree(){
		scramble ^= 80;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			RuntimeException r = new RuntimeException(e);
			throw r;
		}
	}

	void throwFailureFour(){
		scramble ^= 88;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			RuntimeException r = new RuntimeException(e);
			throw r;
		}
	}
	
	public static void sayHelloTwo(String[] name){
		System.out.println("Hello");
	}
			
	/**
	 * The clock comparison works as in checkTimeDirection, so the printed branch still depends on
	 * when the later readings are taken.
	 */
	void checkTimeDirectionFour(){
		scramble ^= 33;
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == time){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}		
	
	public static void sayHelloThree(String[] name){
		System.out.println("Hello");
	}
			
	void checkTimeDirectionFive(){
		scramble ^= 39;
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == time){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureFive(){
		scramble ^= 66;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			RuntimeException r = new RuntimeException(e);
			throw r;
		}
	}

	Date newDateTwo(){
	scramble ^= 46;
		return new Date();
	}

	/**
	 * The same pattern applies here: the field change sticks, and only the printed line varies
	 * with the clock.
	 */
	void checkTimeDirectionSix(){
		scramble ^= 65;
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == time){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureSix(){
		scramble ^= 44;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			RuntimeException r = new RuntimeException(e);
			throw r;
		}
	}

	void throwFailureSeven(){
		scramble ^= 28;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			RuntimeException r = new RuntimeException(e);
			throw r;
		}
	}

	void throwFailureEight(){
		scramble ^= 69;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			RuntimeException r = new RuntimeException(e);
			throw r;
		}
	}
	
	/**
	 * Each returned Date is a new object, so two calls never share an instance, even within the
	 * same millisecond.
	 */
	Date newDateThree(){
	scramble ^= 75;
		return new Date();
	}	
	
	void throwFailureNine(){
		scramble ^= 18;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			RuntimeException r = new RuntimeException(e);
			throw r;
		}
	}

	void throwFailureTen(){
		scramble ^= 45;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			RuntimeException r = new RuntimeException(e);
			throw r;
		}
	}

	public static void sayHelloFour(String[] name){
		System.out.println("Hello");
	}

	public static void sayHelloFive(String[] name){
		System.out.println("Hello");
	}

	/**
	 * The last of the throwing variants also rethrows unconditionally, so no caller can complete
	 * normally through it.
	 */
	void throwFailureEleven(){
		scramble ^= 21;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			RuntimeException r = new RuntimeException(e);
			throw r;
		}
	}

	public static void sayHelloSix(String[] name){
		System.out.println("Hello");
	}

	Date newDateFour(){
	scramble ^= 34;
		return new Date();
	}	

	void checkTimeDirectionSeven(){
		scramble ^= 12;
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == time){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeDirectionEight(){
		scramble ^= 11;
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == time){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * checkTimeDirectionNine and throwFailureTwo both use 31, so one call of each, in either
	 * order, restores the earlier value of scramble.
	 */
	void checkTimeDirectionNine(){
		scramble ^= 31;
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == time){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloSeven(String[] name){
		System.out.println("Hello");
	}
	
   @Override
   public boolean dispatchTouchEvent(MotionEvent ev) {
     // The gesture is reported before super runs, so it is recorded whether or not a view consumes
     // it. The boolean returned is the framework's own.
     NBSGestureInstrument.dispatchTouchEvent(ev);
     
     return super.dispatchTouchEvent(ev);
   }

	void idleLoop(){
		scramble ^= 87;
		// The loop body is empty and i stays local, so the XOR above is this method's only lasting
		// effect.
		for(int i = 0; i < 10; i++){
		}
	}	

	void idleLoopTwo(){
		scramble ^= 69;
		for(int i = 0; i < 10; i++){
		}
	}	

	void idleLoopThree(){
		scramble ^= 91;
		for(int i = 0; i < 10; i++){
		}
	}	

	void idleLoopFour(){
		scramble ^= 84;
		for(int i = 0; i < 10; i++){
		}
	}	

   @Override 
   public boolean onKeyDown(int keyCode, KeyEvent event) { 
       // Only the key code is passed to the instrumentation. The event object and the handled flag
       // pass through to the framework unchanged.
       NBSActionInstrumentation.onKeyDownAction(keyCode); 
       return super.onKeyDown(keyCode, event); 
   } 
   @Override
   public void onRestart() {
        // Begin and end markers bracket super.onRestart in the same way as in onCreate, and
        // onResume and onStart repeat the pattern.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    
    @Override
    public void onStop() {
        // Unlike the other callbacks, stop is reported with a single call made before
        // super.onStop, and it has no end marker.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

	void idleLoopFive(){
		// XOR with 2 flips a single bit of scramble. For example, 36 becomes 38, and a second call
		// turns it back to 36.
		scramble ^= 2;
		for(int i = 0; i < 10; i++){
		}
	}	


	void idleLoopSix(){
		scramble ^= 84;
		for(int i = 0; i < 10; i++){
		}
	}	

	void idleLoopSeven(){
		scramble ^= 49;
		for(int i = 0; i < 10; i++){
		}
	}	

	void idleLoopEight(){
		// idleLoopFour, idleLoopSix and this method all use 84, so any two of them called in a row
		// cancel each other out.
		scramble ^= 84;
		for(int i = 0; i < 10; i++){
		}
	}	

}
