/*
 * Builds and posts a status bar notification whose tap target depends on whether the app is
 * already running. showIsAppLive maps the type code to an activity and stacks it above
 * MainActivity. showIsNotApplive sends the app's launch intent, carrying the type and sometimes
 * arg1 in a Bundle. Both methods reassign the shared nManager and notification fields, and use id
 * as both the PendingIntent request code and the notification id.
 */
package com.selrotix.infoport.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.selrotix.infoport.R;
import com.selrotix.infoport.home.view.activity.GradeCollectDetailActivity;
import com.selrotix.infoport.home.view.activity.NewsDetailActivity;
import com.selrotix.infoport.main.view.activity.MainActivity;
import com.selrotix.infoport.vip.view.activity.MyMessageActivity;

public class ShowNotification {
	//本地消息Bundle参数;
	public static final String EXTRA_BUNDLE = "100";

	//本地消息
	public  static final String OTHER = "1";//都不是..
	/**
	 * Types are compared by calling equals on these constants, so a null type matches none of
	 * them.
	 */
	public  static final String MY_MESSAGE = "2";//信息
	public  static final String ALL_NEWS = "3";//资讯
	public  static final String PERFORMANCE = "4";//绩效考核


	/**
	 * Both fields are reassigned on every call and hold only the last manager and notification
	 * posted.
	 */
	private NotificationManager nManager;
	private Notification notification;
	public void showIsAppLive(Context context, String title, int id,String text,
							  String type,String arg1,String arg2,String arg3) {


		nManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		PendingIntent pendItent = null ;

		//点击通知两种情况 1：点击返回到app界面;2：点击返回到指定界面;

		//回到app界面..
		Intent mIntent = new Intent(context, MainActivity.class);
		// NEW_TASK lets MainActivity start even when context is not an activity.
		mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		// Type OTHER opens only MainActivity, through a single-activity PendingIntent.
		if(OTHER.equals(type)){//都不是..
			pendItent = PendingIntent.getActivity(context, id, mIntent,
					PendingIntent.FLAG_UPDATE_CURRENT);

		}else {
			Intent targetIntent = null;
			if (MY_MESSAGE.equals(type)) {//信息
				targetIntent = new Intent(context, MyMessageActivity.class);
			} else if (ALL_NEWS.equals(type)) {//全部资讯
				targetIntent = new Intent(context, NewsDetailActivity.class);
				// The news screen gets arg1 as the string extra "id"; PERFORMANCE below passes it
				// the same way.
				targetIntent.putExtra("id",arg1);
			} else if (PERFORMANCE.equals(type)) {//绩效考核
				targetIntent = new Intent(context, GradeCollectDetailActivity.class);
				targetIntent.putExtra("id",arg1);
			}
			// MainActivity comes first so that pressing Back from the target returns to it. An
			// unrecognised or missing type has no target, so the tap opens MainActivity alone.
			Intent[] intents = targetIntent == null ? new Intent[]{mIntent} : new Intent[]{mIntent,targetIntent};
			// getActivities starts the intents in array order, leaving the last one on top. With
			// FLAG_UPDATE_CURRENT, an existing pending intent with the same id has its extras
			// replaced, so repeated pushes with one id point at the newest arg1.
			pendItent = PendingIntent.getActivities(context, id, intents,
					PendingIntent.FLAG_UPDATE_CURRENT);
		}

		Notification.Builder builder = new Notification.Builder(context);
		builder.setSmallIcon( R.mipmap.icon_logo )
				.setTicker(text) // 设置在status
				// bar上显示的提示文字
				.setContentTitle(title)// 设置通知标题
				.setContentText(text)// TextView中显示的详细内容
				.setContentIntent(pendItent) // 关联PendingIntent
				.setNumber(1);// 在TextView的右方显示的数字
		notification = builder.build();

		//点击通知后自动消失
		notification.flags |= Notification.FLAG_AUTO_CANCEL;

		// Sound and vibration are both in effect.
		notification.defaults = Notification.DEFAULT_SOUND;// 铃声通知
		notification.audioStreamType = Notification.STREAM_DEFAULT;
		notification.defaults |= Notification.DEFAULT_VIBRATE;
		// Assigning rather than or-ing leaves FLAG_AUTO_CANCEL as the only flag.
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		long[] vibrates = { 0, 100, 200, 300 };//设置震动
		notification.vibrate = vibrates;
		// Posting with an id already shown replaces that notification instead of adding another.
		nManager.notify(id, notification);// 显示通知
	}
	
	//app没启动
	public void showIsNotApplive(Context context, String title, int id,String text,
							  String type,String arg1,String arg2,String arg3) {

		BitmapFactory.decodeResource(context.getResources(),
				R.mipmap.icon_logo);

		nManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);


		// The launch intent opens the app's entry activity rather than a specific screen.
		Intent mIntent = context.getPackageManager().getLaunchIntentForPackage("com.selrotix.infoport");
		// RESET_TASK_IF_NEEDED with NEW_TASK brings the app's task up as a launcher tap would.
		mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		Bundle bundle = new Bundle();
		bundle.putString("type",type);
		// Only these two types carry arg1; every other type sends the type alone.
		if(ALL_NEWS.equals(type)||PERFORMANCE.equals(type)){//全部资讯||绩效考核
			bundle.putString("arg1", arg1);
		}
		// Type and arg1 travel together in one Bundle stored under the key EXTRA_BUNDLE.
		mIntent.putExtra(EXTRA_BUNDLE, bundle);//传递参数..
		PendingIntent pendItent = PendingIntent.getActivity(context, id, mIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);

		Notification.Builder builder = new Notification.Builder(context);
			builder.setSmallIcon( R.mipmap.icon_logo )
				.setTicker(text) // 设置在status bar上显示的提示文字
				.setContentTitle(title)// 设置通知标题
				.setContentText(text)// TextView中显示的详细内容
				.setContentIntent(pendItent) // 关联PendingIntent
				.setNumber(1);// 在TextView的右方显示的数字

		notification = builder.build();

		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notification.defaults = Notification.DEFAULT_SOUND;// 铃声通知
		notification.audioStreamType = Notification.STREAM_DEFAULT;
		notification.defaults |= Notification.DEFAULT_VIBRATE;
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		long[] vibrates = { 0, 100, 200, 300 };//设置震动
		notification.vibrate = vibrates;
		nManager.notify(id, notification);// 显示通知

	}


}
