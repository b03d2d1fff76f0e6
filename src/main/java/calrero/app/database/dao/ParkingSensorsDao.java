package calrero.app.database.dao;

import androidx.lifecycle.h0_2;
import androidx.room.D0_2;
import androidx.room.D_2;
import androidx.room.P_2;
import androidx.room.i_2;
import androidx.room.n_2;

import calrero.app.database.entity.ParkingSensorEntity;

import java.util.List;

/**
 * DAO (Data Access Object) pour l'entité ParkingSensorEntity.
 * Définit les opérations CRUD (Create, Read, Update, Delete) pour les capteurs de stationnement dans la base de données.
 *
 * Cet interface utilise Annotations Room pour générer automatiquement les requêtes SQL
 * et gérer les interactions avec la base de données SQLite.
 */
@i_2
public interface ParkingSensorsDao {

    /**
     * Insère un nouveau capteur de stationnement dans la base de données.
     *
     * @param parkingSensorEntity L'entité ParkingSensorEntity à insérer.
     */
    @D_2
    void insert(ParkingSensorEntity parkingSensorEntity);

    /**
     * Insère une liste de capteurs de stationnement dans la base de données.
     *
     * @param parkingSensorEntities La liste des entités ParkingSensorEntity à insérer.
     */
    @D_2
    void insertAll(List<ParkingSensorEntity> parkingSensorEntities);

    /**
     * Met à jour un capteur de stationnement existant dans la base de données.
     *
     * @param parkingSensorEntity L'entité ParkingSensorEntity à mettre à jour.
     */
    @D0_2
    void update(ParkingSensorEntity parkingSensorEntity);

    /**
     * Supprime un capteur de stationnement de la base de données.
     *
     * @param parkingSensorEntity L'entité ParkingSensorEntity à supprimer.
     */
    @n_2
    void delete(ParkingSensorEntity parkingSensorEntity);

    /**
     * Récupère tous les capteurs de stationnement sous forme d'un LiveData.
     *
     * @return LiveData contenant une liste de tous les ParkingSensorEntity.
     */
    @P_2("SELECT * FROM parking_sensors")
    h0_2<List<ParkingSensorEntity>> getAllParkingSensors();

}
