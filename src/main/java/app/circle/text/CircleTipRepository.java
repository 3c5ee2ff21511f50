/*
 * Lazily created singleton over the circle-tip table of the app database, scoping its queries and
 * updates to the account returned by UserManager. Reads hand back the DAO's Observables directly.
 * Clearing and marking return cold Completables whose DAO call runs only on subscription, on
 * whatever scheduler the caller chooses. insertTip subscribes itself on the io scheduler.
 */
package app.circle.text;

import com.yc.chat.db.AppDatabase;
import com.yc.chat.db.dao.CircleTipDao;
import com.yc.chat.db.entity.CircleTip;

import app.chat.contact.UserManager;

import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CircleTipRepository {
    public final CircleTipDao tipDao;

    public static CircleTipRepository instance;

    private CircleTipRepository() {
        tipDao = AppDatabase.getInstance().getTipDao();
    }

    public static CircleTipRepository getInstance() {
        // The outer test skips the lock once the instance exists. The inner test keeps two racing
        // threads from each building an instance.
        if (instance == null) {
            synchronized (CircleTipRepository.class) {
                if (instance == null) instance = new CircleTipRepository();
            }
        }
        return instance;
    }

    public Observable<List<CircleTip>> getUnViewTips() {
        return tipDao.getUnViewTipsByUserAccount(UserManager.getInstance().getGDAccount());
    }

    /**
     * The method lock covers only building the Completable. The delete runs later on subscription,
     * and the account is read at that moment, not when clearTips is called.
     */
    public synchronized Completable clearTips() {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                tipDao.delete(UserManager.getInstance().getGDAccount());
                emitter.onComplete();
            }
        });
    }

    public synchronized Completable markView() {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                tipDao.markView(UserManager.getInstance().getGDAccount());
                emitter.onComplete();
            }
        });
    }

    public synchronized Completable markNotWithMeView() {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                tipDao.markNotWithMeView(UserManager.getInstance().getGDAccount());
                emitter.onComplete();
            }
        });
    }

    public Observable<List<CircleTip>> getUnViewTipsWithTipMe() {
        return tipDao.getUnViewTipsWithTipMeByUserAccount(UserManager.getInstance().getGDAccount());
    }

    public Observable<List<CircleTip>> getUnViewTipsWithTipMeBeforeTime(long timestamp) {
        return tipDao.getUnViewTipsWithTipMeBeforeTimeByUserAccount(UserManager.getInstance().getGDAccount(), timestamp);
    }

    public synchronized void insertTip(CircleTip circleTip) {
        // Fire-and-forget: the insert runs on an io thread and nothing is handed back to the
        // caller.
        Completable.create(emitter -> tipDao.insertTip(circleTip)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }
}
