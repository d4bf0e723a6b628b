/*
 * Shows one layout as an Android activity and brackets its lifecycle callbacks with NBS
 * instrumentation calls. It also carries an XOR-updated state field and helper methods like those
 * of the other classes in this package. onCreate, onStart, onRestart and onResume each call a
 * begin method before the superclass and an end method after it, so every measured span encloses
 * the framework's own work; onStop reports once before the superclass. Touch and key events are
 * reported and then passed on unchanged to Activity. The other instance methods XOR state with a
 * constant and then print a clock verdict, throw a wrapped exception, return a new Date or run an
 * empty loop.
 */
package com.elvedor.android.mmjy.timing8;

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
public class ProbeActivity extends Activity {
   /**
    * The system creates a new Activity instance whenever it recreates this screen, so state
    * restarts at 0 and is not restored from savedInstanceState.
    */
   private int state;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin call comes first so that the timed span includes super.onCreate and the layout
		// inflation. The matching end call runs only if nothing before it throws.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		// From the initial 0 this sets state to 0x1; a following pendingDate call would make it
		// 0x1 ^ 0x17 = 0x16.
		this.state=this.state^0x1;
		// Activity throws if an onCreate override skips super.onCreate, so this call must stay.
		super.onCreate(savedInstanceState);
		// Inflates the layout resource and sets it as the window content.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_dtucgab26_activity_shxlnk10);
		NBSAppInstrumentation.activityCreateEndIns();
	}
	
	
	/**
	 * Returns a new Date on every call, stamped to the millisecond at the moment of the call.
	 */
	Date pendingDate(){
    this.state=this.state^0x17;
    return new Date();
  }  

	
	/**
	 * Always ends by throwing a RuntimeException whose cause is the Exception with message Failed.
	 * The XOR with 0x19 has already happened by then.
	 */
	void throwWrappedNotice(){
    this.state=this.state^0x19;
    
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }  

  }  

	
	void throwWrappedAlert(){
    // lastDate in TimeProbe8 also applies 0x24, but each class has its own field, so the two never
    // interact.
    this.state=this.state^0x24;
    
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }  

  }  

	
	void reportClockPulse(){
    // The XOR comes before the clock readings, so state is updated whichever message prints.
    this.state=this.state^0x33;
    long snapshot=System.currentTimeMillis();
    // This test and the equality test below each take a new reading instead of reusing one. A
    // snapshot of 500 can pass the first test with 500 and then fail equality with 501, which
    // prints the forward message.
    if(System.currentTimeMillis()<snapshot){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==snapshot){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }

    

  }  

	
	void reportClockBeat(){
    this.state=this.state^0x63;
    long snapshot=System.currentTimeMillis();
    if(System.currentTimeMillis()<snapshot){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==snapshot){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }

    

  }  

	
	  
	/**
	 * Static and stateless: args is ignored, so null is accepted, and the only effect is printing
	 * Hello.
	 */
	public static void greetPilot(String[] args){
    System.out.println("Hello");
  }  

	
	void reportClockTick(){
    this.state=this.state^0x42;
    long snapshot=System.currentTimeMillis();
    if(System.currentTimeMillis()<snapshot){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==snapshot){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }

    

  }  

	
	  
	public static void greetTeam(String[] args){
    System.out.println("Hello");
  }  

	
	void reportClockGap(){
    // 0x20 flips only bit 5, so two calls of reportClockGap turn that bit on and then back off.
    this.state=this.state^0x20;
    long snapshot=System.currentTimeMillis();
    if(System.currentTimeMillis()<snapshot){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==snapshot){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }

    

  }  

	
	  
	public static void greetStaff(String[] args){
    System.out.println("Hello");
  }  

	
	  
	public static void greetCrew(String[] args){
    System.out.println("Hello");
  }  

	
	void throwWrappedSignal(){
    this.state=this.state^0x49;
    
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }  

  }  

	
	  
	public static void greetPeer(String[] args){
    System.out.println("Hello");
  }  

	
	void throwWrappedWarning(){
    this.state=this.state^0x32;
    
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }  

  }  

	
	/**
	 * Each call allocates a separate mutable Date, so changing one returned value does not affect
	 * another.
	 */
	Date getReadDate(){
    this.state=this.state^0x64;
    return new Date();
  }  

	
	Date getHoldDate(){
    this.state=this.state^0x3b;
    return new Date();
  }  

	
	void reportClockHalt(){
    this.state=this.state^0x2f;
    long snapshot=System.currentTimeMillis();
    if(System.currentTimeMillis()<snapshot){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==snapshot){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }

    

  }  

	
	Date getSaveDate(){
    this.state=this.state^0x3e;
    return new Date();
  }  

	
	void reportClockMark(){
    this.state=this.state^0x38;
    long snapshot=System.currentTimeMillis();
    if(System.currentTimeMillis()<snapshot){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==snapshot){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }

    

  }  

	
	Date getPlayDate(){
    this.state=this.state^0x5f;
    return new Date();
  }  

	
	void throwWrappedFlag(){
    this.state=this.state^0x3;
    
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }  

  }  

	
	Date getPauseDate(){
    this.state=this.state^0x3f;
    return new Date();
  }  

	
	void reportClockWrap(){
    this.state=this.state^0x2e;
    long snapshot=System.currentTimeMillis();
    if(System.currentTimeMillis()<snapshot){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==snapshot){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }

    

  }  

	
	Date getResumeDate(){
    this.state=this.state^0x4b;
    return new Date();
  }  

	
	void reportClockRate(){
    this.state=this.state^0x55;
    long snapshot=System.currentTimeMillis();
    if(System.currentTimeMillis()<snapshot){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==snapshot){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }

    

  }  

	
	void throwWrappedNote(){
    this.state=this.state^0xe;
    
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }  

  }  

	
	  
	public static void greetGroup(String[] args){
    System.out.println("Hello");
  }  

	
	  
	Date getOpenDate(){
    this.state=this.state^0x56;
    return new Date();
  }  

	
	  
	Date getCloseDate(){
    this.state=this.state^0x32;
    return new Date();
  }  

	
	Date getExitDate(){
    this.state=this.state^0x2a;
    return new Date();
  }  

	
	
	void spinLoopG(){
    // throwWrappedWarning and getCloseDate also use 0x32: an odd total number of calls among the
    // three leaves 0x32 applied, and an even number cancels it.
    this.state=this.state^0x32;
    for(int i=0;i<10;i++){
      
    }
  }


	
	void spinLoopH(){
    this.state=this.state^0x57;
    for(int i=0;i<10;i++){
      
    }
  }


	
	void spinLoopI(){
    this.state=this.state^0x26;
    for(int i=0;i<10;i++){
      
    }
  }


	
	
	
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is reported before dispatch, so it is recorded even when a view consumes it.
        // The return value is exactly what Activity.dispatchTouchEvent decides.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
	
	void spinLoopJ(){
    this.state=this.state^0x18;
    for(int i=0;i<10;i++){
      
    }
  }


	
	void spinLoopK(){
    this.state=this.state^0xa;
    for(int i=0;i<10;i++){
      
    }
  }


	
	void spinLoopL(){
    this.state=this.state^0xd;
    for(int i=0;i<10;i++){
      
    }
  }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported, not the KeyEvent itself. Returning super's result keeps
        // default key handling such as back navigation.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode,event);
    }
	
	
	
	
    @Override
    public void onRestart() {
        // The begin and end calls surround super.onRestart, so the measured span covers the
        // framework's restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }


    @Override
    public void onResume() {
        // The begin and end calls surround super.onResume; moving either one past the super call
        // would shrink the measured span.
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
        // Unlike the other lifecycle callbacks there is no begin/end pair: one report is made
        // before super.onStop runs.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
	
	
	
	
	void spinLoopM(){
    this.state=this.state^0x3f;
    for(int i=0;i<10;i++){
      
    }
  }


	
	void spinLoopN(){
    this.state=this.state^0x59;
    for(int i=0;i<10;i++){
      
    }
  }


	
	void spinLoopO(){
    // spinLoopJ uses the same 0x18, so calling both restores state.
    this.state=this.state^0x18;
    for(int i=0;i<10;i++){
      
    }
  }


	
	void spinLoopP(){
    this.state=this.state^0x29;
    for(int i=0;i<10;i++){
      
    }
  }


	

}
